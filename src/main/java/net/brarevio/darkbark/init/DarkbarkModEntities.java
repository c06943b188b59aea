/*
 * Registers four monster entity types in the darkbark namespace and hooks their setup and
 * attribute creation to the mod event bus. Each type is built with the same tracking range, update
 * interval and client factory; they differ only in their size values. register defers building
 * each type until the registry fires, and the two handlers use the resolved types after that.
 */
package net.brarevio.darkbark.init;

import net.brarevio.darkbark.entity.EntEntity;
import net.brarevio.darkbark.entity.GnomeEntity;
import net.brarevio.darkbark.entity.MushlingEntity;
import net.brarevio.darkbark.entity.TrollEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DarkbarkModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "darkbark");
	public static final RegistryObject<EntityType<EntEntity>> ENT = register("ent",
			EntityType.Builder.<EntEntity>m_20704_(EntEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EntEntity::new)
					.m_20699_(0.8f, 1.8f));
	public static final RegistryObject<EntityType<GnomeEntity>> GNOME = register("gnome",
			EntityType.Builder.<GnomeEntity>m_20704_(GnomeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GnomeEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TrollEntity>> TROLL = register("troll",
			EntityType.Builder.<TrollEntity>m_20704_(TrollEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrollEntity::new)
					.m_20699_(1f, 1.5f));
	public static final RegistryObject<EntityType<MushlingEntity>> MUSHLING = register("mushling",
			EntityType.Builder.<MushlingEntity>m_20704_(MushlingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MushlingEntity::new)
					.m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// registryname serves both as the registry key and as the id passed to the builder, so the
		// two cannot drift apart; the builder call sits inside the supplier so it runs only during
		// registration.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the four init calls on the main thread after parallel common setup, not
		// on the loading worker thread.
		event.enqueueWork(() -> {
			EntEntity.init();
			GnomeEntity.init();
			TrollEntity.init();
			MushlingEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type gets the attribute set built by its own entity class; get() resolves here
		// because this event fires after entity types are registered.
		event.put(ENT.get(), EntEntity.createAttributes().m_22265_());
		event.put(GNOME.get(), GnomeEntity.createAttributes().m_22265_());
		event.put(TROLL.get(), TrollEntity.createAttributes().m_22265_());
		event.put(MUSHLING.get(), MushlingEntity.createAttributes().m_22265_());
	}
}
