// Game stand-in: start-up, loading the mod once per JVM as Forge does.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
    public static final SpawnPlacementRegisterEvent PLACEMENTS = new SpawnPlacementRegisterEvent();
    public static final List<BuildCreativeModeTabContentsEvent> TABS = List.of(
            new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_),
            new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_));
    public static final Map<Object, HumanoidMobRenderer<?, ?>> RENDERERS = new HashMap<>();
    private static final List<Map<?, ?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS);
    private static boolean loaded;

    public static void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        Path toml = Path.of(Game.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
        // The greedy regex keeps only the last modId in mods.toml, whereas Forge loads every
        // [[mods]] entry.
        String modId = Files.readString(toml).replaceAll("(?s).*modId=\"([^\"]*)\".*", "$1");
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            var type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
            var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only these three registries get a RegisterEvent; Forge posts one per registry.
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(ATTRIBUTES);
        modBus.post(PLACEMENTS);
        TABS.forEach(modBus::post);
        if (dist == Dist.CLIENT) {
            var renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
        }
    }

    public static void main(String[] args) throws Exception {
        load(List.of(args).contains("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        REGISTRIES.forEach(registry -> registry.keySet().forEach(System.out::println));
        TABS.forEach(tab -> ForgeRegistries.ITEMS.forEach((id, item) -> {
            if (tab.items.contains(item)) System.out.println(tab.getTabKey() + " tab: " + id);
        }));
        RENDERERS.values().forEach(renderer -> System.out.println("texture: " + renderer.m_5478_(null)));
    }
}
