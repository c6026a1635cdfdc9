/*
 * Checks the mod's registration and mob behaviour: after Game.load(Dist.CLIENT) runs once, each
 * test creates mobs in its own ServerLevel and inspects registries, the renderer and arm pose,
 * spawn gear and sounds, anger alerts, death conversions, spawn cancelling and target filtering.
 * The spawn helper pins every random draw of a mob to one chosen roll, so chance outcomes are
 * decided by that number. Results come back through the level's entity list, which only grows, and
 * through events on the static Forge bus that all tests share.
 */
package com.melderia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melderia.client.model.ZiglinBruteModel;
import com.melderia.client.renderer.ZiglinBruteRenderer;
import com.melderia.entity.ZiglinBrute;
import com.melderia.registry.ModEntities;
import com.melderia.registry.ModItems;
import com.melderia.registry.ModSoundEvents;

import java.util.List;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Game;

class BrutalTest {
    static EntityType<ZiglinBrute> ziglin;
    /**
     * JUnit makes a new test instance per method by default, so each test starts with an empty
     * level.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        Game.load(Dist.CLIENT);
        ziglin = ModEntities.ZIGLIN_BRUTE.get();
    }

    <T extends Mob> T spawn(EntityType<T> type, double x, float roll) {
        T mob = type.m_20615_(level);
        mob.m_7678_(x, 64, 0, 0, 0);
        // Every draw returns this roll, so chance checks are decided by it alone.
        mob.random = () -> roll;
        level.m_7967_(mob);
        return mob;
    }

    List<?> deathLeaves(Mob killed) {
        // Entities are only appended, so anything past this count came from the death; 100 damage
        // exceeds the 20 starting health.
        int count = level.entities.size();
        killed.m_6469_(new DamageSource(null), 100);
        return level.entities.stream().skip(count).map(mob -> mob.m_6095_()).toList();
    }

    boolean spawnCancelled(EntityType<Mob> type, MobSpawnType spawnType, float roll) {
        MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(spawn(type, 0, roll), spawnType);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isSpawnCancelled();
    }

    @Test
    void loading() {
        var egg = (ForgeSpawnEggItem) ModItems.ZIGLIN_BRUTE_SPAWN_EGG.get();
        // Index 2, the spawn predicate, is a lambda without useful equality, so it is left out of
        // the comparison.
        Object[] placement = Game.PLACEMENTS.placements.get(ziglin);
        assertEquals(List.of(ZiglinBrute.class, ziglin, List.of(egg), List.of(), 4, "[ON_GROUND, MOTION_BLOCKING_NO_LEAVES, REPLACE]"),
                List.of(ziglin.m_20615_(level).getClass(), egg.type.get(), Game.TABS.get(0).items, Game.TABS.get(1).items,
                        ForgeRegistries.SOUND_EVENTS.size(), List.of(placement[0], placement[1], placement[3]).toString()));
        // Map equality: exactly these four attributes, with these values, must be set.
        assertEquals(Map.of(Attributes.f_22276_, 50.0, Attributes.f_22279_, 0.275, Attributes.f_22281_, 7.45, Attributes.f_22284_, 2.0),
                Game.ATTRIBUTES.suppliers.get(ziglin).values());
    }

    @Test
    void clientRendererAndArmPose() throws Exception {
        var renderer = (ZiglinBruteRenderer) Game.RENDERERS.get(ziglin);
        var model = renderer.model;
        String sounds = new String(getClass().getResourceAsStream("/assets/brutal/sounds.json").readAllBytes());
        // The texture check maps a location such as ns:path to the resource /assets/ns/path; the
        // sound check needs each registered id's path quoted in sounds.json.
        assertEquals(List.of(ZiglinBruteModel.class, 0.5f, true, true), List.of(model.getClass(), renderer.shadowRadius,
                getClass().getResource("/assets/" + renderer.m_5478_(null).toString().replace(':', '/')) != null,
                ForgeRegistries.SOUND_EVENTS.keySet().stream().allMatch(id -> sounds.contains('"' + id.path() + '"'))));
        ZiglinBrute brute = ziglin.m_20615_(level);
        // At swing 0 both arms must point straight forward (x rotation -PI/2, no z tilt); at swing
        // 0.5 any other pose is expected.
        for (float swing : new float[] {0, 0.5f}) {
            brute.f_20921_ = swing;
            model.m_6973_(brute, 1.3f, 0.8f, 0, 0, 0);
            assertEquals(swing == 0, List.of(model.f_102811_.f_104203_, model.f_102811_.f_104205_, model.f_102812_.f_104203_,
                    model.f_102812_.f_104205_).equals(List.of(-Mth.PI / 2, 0f, -Mth.PI / 2, 0f)));
        }
    }

    @Test
    void ziglinBrute() {
        ZiglinBrute brute = spawn(ziglin, 0, 0);
        brute.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
        brute.m_6469_(new DamageSource(null), 1);
        // With every roll 0, the natural spawn must put this item in the main hand, and a 1-point
        // hit plays the mod's hurt sound at pitch 0.75.
        assertEquals(List.of(Items.f_42433_, ModSoundEvents.ZIGLIN_BRUTE_HURT.get(), 0.75f),
                List.of(brute.equipment.get(EquipmentSlot.MAINHAND).item(), brute.lastSound, brute.lastPitch));
    }

    @Test
    void angerAlert() {
        ZiglinBrute brute = spawn(ziglin, 0, 0);
        Mob attacker = spawn(EntityType.f_20511_, 2, 0);
        // Distances from the brute at x 0: those at 10 and -15 are expected to answer the alert,
        // the one at 20 not, and the one at 5 already has a target.
        List<Mob> piglins = List.of(spawn(EntityType.f_20531_, 10, 0), spawn(ziglin, -15, 0), spawn(EntityType.f_20531_, 20, 0),
                spawn(EntityType.f_20531_, 5, 0), brute);
        piglins.get(3).m_6710_(brute);
        // A hit with no attacking mob alerts nobody, so only the pre-set target remains.
        brute.m_6469_(new DamageSource(null), 1);
        assertEquals(1, piglins.stream().filter(mob -> mob.m_5448_() != null).count());
        brute.m_6469_(new DamageSource(attacker), 1);
        // Order follows the list; the brute itself is not expected to target the attacker, and the
        // one already targeting the brute keeps that target.
        assertEquals(List.of(true, true, false, false, false),
                piglins.stream().map(mob -> mob.m_5448_() == attacker && mob.lastHurtByMob == attacker).toList());
        assertEquals(brute, piglins.get(3).m_5448_());
    }

    @Test
    void deathConversions() {
        Mob killed = spawn(EntityType.f_20512_, 0, 0.09f);
        killed.m_7678_(3, 64, 4, 90, 10);
        killed.m_5616_(45);
        killed.m_20256_(new double[] {1, 0, 2});
        killed.m_6593_("Bob");
        killed.m_20340_(true);
        assertEquals(List.of(ziglin), deathLeaves(killed));
        Mob brute = (Mob) level.entities.get(1);
        // Body rotation must equal the old yaw of 90, and the motion array must be the very same
        // object, since List.equals compares arrays by reference.
        assertEquals(List.of(3.0, 64.0, 4.0, 90f, 10f, 45f, 90f, killed.m_20184_(), "Bob", true, true),
                List.of(brute.m_20185_(), brute.m_20186_(), brute.m_20189_(), brute.m_146908_(), brute.m_146909_(), brute.m_6080_(),
                        brute.yBodyRot, brute.m_20184_(), brute.m_7770_(), brute.m_20151_(), brute.persistent));
        // Each type dies at roll 0.09, except the first, where 0.10 leaves nothing, so the
        // conversion cut-off lies between the two.
        assertEquals(List.of(List.of(), List.of(EntityType.f_20531_), List.of(EntityType.f_20500_), List.of(EntityType.f_20502_), List.of(EntityType.f_20524_)),
                List.of(spawn(EntityType.f_20512_, 0, 0.10f), spawn(EntityType.f_20511_, 0, 0.09f), spawn(EntityType.f_20456_, 0, 0.09f),
                        spawn(EntityType.f_20457_, 0, 0.09f), spawn(EntityType.f_20501_, 0, 0.09f)).stream().map(this::deathLeaves).toList());
        // A client-side level: its random throws if drawn, so a death there must end before any
        // roll.
        Mob onClient = EntityType.f_20512_.m_20615_(new Level(true));
        onClient.random = () -> { throw new AssertionError(); };
        onClient.m_6469_(new DamageSource(null), 100);
    }

    @Test
    void naturalPiglinBruteSpawns() {
        EntityType<Mob> brute = EntityType.f_20512_;
        // For f_20512_, roll 0.15 cancels a natural or chunk-generation spawn while 0.14 keeps a
        // chunk-generation one; a spawner spawn and another type stay even at 0.9.
        assertEquals(List.of(true, false, true, false, false), List.of(spawnCancelled(brute, MobSpawnType.NATURAL, 0.15f),
                spawnCancelled(brute, MobSpawnType.CHUNK_GENERATION, 0.14f), spawnCancelled(brute, MobSpawnType.CHUNK_GENERATION, 0.15f),
                spawnCancelled(brute, MobSpawnType.SPAWNER, 0.9f), spawnCancelled(EntityType.f_20511_, MobSpawnType.NATURAL, 0.9f)));
    }

    @Test
    void targets() {
        ServerPlayer creative = new ServerPlayer(level), survival = new ServerPlayer(level), spectator = new ServerPlayer(level);
        creative.creative = spectator.spectator = true;
        // Survival is offered first, so the later creative and spectator targets must be refused,
        // leaving it in place.
        for (Mob piglin : List.of(spawn(EntityType.f_20531_, 0, 0), spawn(ziglin, 0, 0))) {
            List.of(survival, creative, spectator).forEach(piglin::m_6710_);
            assertEquals(survival, piglin.m_5448_());
        }
    }
}
