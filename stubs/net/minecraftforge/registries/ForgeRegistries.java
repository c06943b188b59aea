// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = named("block");
	public static final IForgeRegistry<Item> ITEMS = named("item");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = named("entity_type");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = named("sound_event");

	private static <V> IForgeRegistry<V> named(String name) {
		return byKey(ResourceKey.m_135788_(new ResourceLocation(name)));
	}

	/** The registry under a key, made on first use, as the game's own registries are. */
	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		// Any key gets a fresh empty registry here; Forge's RegistryManager gives null for a key
		// it lacks.
		return (IForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new IForgeRegistry<>((ResourceKey<Registry<V>>) key));
	}

	public static Collection<IForgeRegistry<?>> all() {
		return ALL.values();
	}
}
