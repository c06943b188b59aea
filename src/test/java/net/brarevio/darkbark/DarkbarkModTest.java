/*
 * Starts darkbark once through the stub ModLoader and checks what registration produced: registry
 * ids, entity sizes and attributes, tab contents, spawn eggs and the client spawn packet,
 * renderers and textures, limb pitches, the rites disc and the resource files. Every per-mob table
 * is indexed in MOBS order. The tests share the loader and its renderer models, and the pitch test
 * leaves those models posed with limbSwingAmount 0.
 */
package net.brarevio.darkbark;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import javax.imageio.ImageIO;

import com.mojang.blaze3d.vertex.PoseStack;
import net.brarevio.darkbark.client.model.Modelent;
import net.brarevio.darkbark.client.model.Modelgnome;
import net.brarevio.darkbark.client.model.Modelmushroom;
import net.brarevio.darkbark.client.model.Modeltroll;
import net.brarevio.darkbark.init.DarkbarkModBlocks;
import net.brarevio.darkbark.init.DarkbarkModItems;
import net.brarevio.darkbark.init.DarkbarkModSounds;
import net.brarevio.darkbark.item.RitesdiscItem;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Boots darkbark through the host's loader, as Main does, and checks each job once. */
class DarkbarkModTest {
	/**
	 * This order sets the index used by type(i) and renderer(i) and by every expected row below;
	 * index 2 is the troll.
	 */
	static final String[] MOBS = {"ent", "gnome", "troll", "mushling"};
	static ModLoader loader;

	/**
	 * All tests rely on this single construction to fill the registries and the loader's
	 * attribute, renderer, layer and tab maps.
	 */
	@BeforeAll
	static void load() throws Exception {
		loader = new ModLoader();
	}

	@Test
	void registersEveryIdAndTheBlockAnswersItsItem() {
		assertEquals("[darkbark:occulttrunk]", ForgeRegistries.BLOCKS.getKeys().toString());
		assertEquals("[darkbark:anciantbark, darkbark:occulttrunk, darkbark:ent_spawn_egg, darkbark:gnome_spawn_egg, darkbark:troll_spawn_egg, "
				+ "darkbark:mushling_spawn_egg, darkbark:ritesdisc]", ForgeRegistries.ITEMS.getKeys().toString());
		assertEquals("[darkbark:ent, darkbark:gnome, darkbark:troll, darkbark:mushling]", ForgeRegistries.ENTITY_TYPES.getKeys().toString());
		assertEquals("[darkbark:rites, darkbark:troll_ambiant]", ForgeRegistries.SOUND_EVENTS.getKeys().toString());
		assertSame(DarkbarkModItems.OCCULTTRUNK.get(), DarkbarkModBlocks.OCCULTTRUNK.get().m_5456_());
	}

	@Test
	void entityTypesHaveTheirSizeAttributesAndPlacement() {
		// Each row, in MOBS order, gives width, height, health, speed and attack damage; for
		// example, the troll row is 1 wide, 1.5 tall, 30 health, 0.25 speed and 7 damage.
		double[][] expected = {{0.8, 1.8, 40, 0.2, 6}, {0.6, 1.8, 10, 0.3, 2}, {1, 1.5, 30, 0.25, 7}, {0.6, 1.8, 8, 0.3, 2}};
		for (int i = 0; i < 4; i++) {
			EntityType<?> type = type(i);
			AttributeSupplier attributes = loader.attributes.get(type);
			assertEquals(MobCategory.MONSTER, type.m_20674_());
			assertArrayEquals(expected[i], new double[] {type.m_20678_(), type.m_20679_(), attributes.m_22245_(Attributes.f_22276_),
					attributes.m_22245_(Attributes.f_22279_), attributes.m_22245_(Attributes.f_22281_)}, 1e-6);
			assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(type));
		}
	}

	@Test
	void vanillaTabsGetTheItems() {
		// tab turns each tab's items into ids, so these strings also fix the order in which items
		// were added to each tab.
		assertEquals("[darkbark:occulttrunk]", tab(CreativeModeTabs.f_256788_));
		assertEquals("[darkbark:ent_spawn_egg, darkbark:gnome_spawn_egg, darkbark:troll_spawn_egg, darkbark:mushling_spawn_egg]", tab(CreativeModeTabs.f_256731_));
		assertEquals("[darkbark:anciantbark]", tab(CreativeModeTabs.f_256968_));
		assertEquals("[darkbark:ritesdisc]", tab(CreativeModeTabs.f_256869_));
	}

	@Test
	void eachEggSpawnsItsMobWhichTheClientBuildsFromForgesPacket() {
		for (int i = 0; i < 4; i++) {
			ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("darkbark", MOBS[i] + "_spawn_egg"));
			// A null tag makes m_43228_ return the egg's own type; the mob is created in a
			// server-side level.
			Mob mob = (Mob) egg.m_43228_(null).m_20615_(new Level(false));
			assertSame(type(i), mob.m_6095_());
			// The list comparison requires the attack goal before the stroll.
			assertEquals(List.of(MeleeAttackGoal.class, RandomStrollGoal.class), mob.f_21345_.goals().keySet().stream().map(Object::getClass).toList());
			assertEquals(Player.class, ((NearestAttackableTargetGoal<?>) mob.f_21346_.goals().keySet().iterator().next()).targetType);
			// Only index 2, the troll, should give a sound; every other mob must give null.
			assertEquals(i == 2 ? DarkbarkModSounds.TROLL_AMBIANT.get() : null, mob.m_7515_());

			// A fresh client level on each pass keeps the built mob at index 0 of its entity list.
			Level client = new Level(true);
			assertInstanceOf(PlayMessages.SpawnEntity.class, mob.m_5654_());
			mob.m_5654_().m_5797_(() -> client);
			assertSame(type(i), client.entities().get(0).m_6095_());
		}
	}

	@Test
	void renderersDrawEveryCubeWithATextureAtTheModelsSize() throws IOException {
		// Each row gives the side of the square texture and the number of cubes drawn; for the
		// mushling, 2 cap cubes, 1 stem and 1 per leg make 5 cubes on a 64x64 texture.
		int[][] expected = {{128, 15}, {64, 22}, {128, 15}, {64, 5}};
		assertEquals(4, loader.layers.size());
		for (int i = 0; i < 4; i++) {
			ResourceLocation texture = renderer(i).m_5478_((Mob) type(i).m_20615_(new Level(true)));
			BufferedImage image = ImageIO.read(getClass().getResource("/assets/darkbark/" + texture.m_135815_()));
			assertEquals(expected[i][0] + "x" + expected[i][0], image.getWidth() + "x" + image.getHeight());
			// A one-element array lets the lambda below count, because a local it captures must be
			// effectively final.
			int[] cubes = {0};
			renderer(i).m_7200_().m_7695_(new PoseStack(), box -> cubes[0]++, 0, 0, 1, 1, 1, 1);
			assertEquals(expected[i][1], cubes[0]);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void walkingSetsTheLimbPitchesThatTheModelCommentsWorkOut() {
		Modelent<Mob> ent = (Modelent<Mob>) renderer(0).m_7200_();
		Modelgnome<Mob> gnome = (Modelgnome<Mob>) renderer(1).m_7200_();
		Modeltroll<Mob> troll = (Modeltroll<Mob>) renderer(2).m_7200_();
		Modelmushroom<Mob> mushroom = (Modelmushroom<Mob>) renderer(3).m_7200_();
		// With limbSwing 0 the cosine is 1, so each pitch is ±a; for the mushling, left_leg is -a
		// and right_leg is a. The pass with a = 0 then checks that every limb returns to 0.
		for (float a : new float[] {1, 0}) {
			ent.m_6973_(null, 0, a, 0, 0, 0);
			// The gnome gets half the amount, so its expected pitches use g = a / 2.
			gnome.m_6973_(null, 0, a / 2, 0, 0, 0);
			troll.m_6973_(null, 0, a, 0, 0, 0);
			mushroom.m_6973_(null, 0, a, 0, 0, 0);
			float g = a / 2;
			assertArrayEquals(new float[] {-a, a, -a, a, -g, g, -g, g, -a, a, -a, a, -a, a}, new float[] {ent.right_arm.f_104203_, ent.left_arm.f_104203_,
					ent.left_leg.f_104203_, ent.right_leg.f_104203_, gnome.right_arm.f_104203_, gnome.left_arm.f_104203_, gnome.left_leg.f_104203_,
					gnome.right_leg.f_104203_, troll.left_leg.f_104203_, troll.right_leg.f_104203_, troll.right_arm.f_104203_, troll.left_arm.f_104203_,
					mushroom.left_leg.f_104203_, mushroom.right_leg.f_104203_}, 1e-6f);
		}
	}

	@Test
	void ritesDiscPlaysItsSoundWithItsTooltip() {
		RitesdiscItem disc = (RitesdiscItem) DarkbarkModItems.RITESDISC.get();
		List<Component> tooltip = new ArrayList<>();
		// The stack, level and flag are all null, so the disc must build its tooltip from the list
		// alone.
		disc.m_7373_(null, null, tooltip, null);
		assertSame(DarkbarkModSounds.RITES.get(), disc.m_43051_());
		assertEquals("darkbark:rites", disc.m_43051_().m_11660_().toString());
		// 2540 ticks is 127 seconds at 20 ticks per second; comparator output 0 and stack size 1
		// are also checked.
		assertArrayEquals(new int[] {2540, 0, 1}, new int[] {disc.m_43036_(), disc.m_43049_(), disc.m_41459_()});
		assertEquals(List.of(Component.m_237115_("item.darkbark.ritesdisc.desc")), tooltip);
	}

	@Test
	void resourcesCoverEverythingRegistered() throws IOException {
		String lang = read("assets/darkbark/lang/en_us.json"), sounds = read("assets/darkbark/sounds.json");
		// Lang must hold the block's description id, the disc tooltip key, every item's
		// description id and entity.darkbark.<path> for each entity type.
		List<String> keys = new ArrayList<>(List.of(DarkbarkModBlocks.OCCULTTRUNK.get().m_7705_(), "item.darkbark.ritesdisc.desc"));
		ForgeRegistries.ITEMS.getKeys().forEach(id -> keys.add(ForgeRegistries.ITEMS.getValue(id).m_5524_()));
		ForgeRegistries.ENTITY_TYPES.getKeys().forEach(id -> keys.add("entity.darkbark." + id.m_135815_()));
		keys.forEach(key -> assertTrue(lang.contains("\"" + key + "\""), key));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			assertNotNull(read("assets/darkbark/models/item/" + id.m_135815_() + ".json"), id.toString());
		}
		// A sound passes only if sounds.json has its path as an object key and also contains its
		// full namespaced id.
		for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
			assertTrue(sounds.contains("\"" + id.m_135815_() + "\": {") && sounds.contains("\"" + id + "\""), id.toString());
		}
		assertNotNull(read("assets/darkbark/blockstates/occulttrunk.json"));
		assertTrue(read("data/darkbark/loot_tables/blocks/occulttrunk.json").contains("\"name\": \"darkbark:occulttrunk\""));
	}

	@Test
	void bakedPartsAreFoundOnlyWhereCreateBodyLayerAddedThem() {
		// Bakes the gnome layer directly, without the loader, to test lookups by name.
		ModelPart root = Modelgnome.createBodyLayer().m_171564_();
		// The mushroom part is a child of head, so it is found through head but not from the root.
		assertNotNull(root.m_171324_("head").m_171324_("mushroom"));
		assertThrows(NoSuchElementException.class, () -> root.m_171324_("mushroom"));
		assertThrows(NoSuchElementException.class, () -> new Modeltroll<>(root));
	}

	private static EntityType<?> type(int index) {
		return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("darkbark", MOBS[index]));
	}

	@SuppressWarnings("unchecked")
	private static MobRenderer<Mob, ?> renderer(int index) {
		return (MobRenderer<Mob, ?>) loader.renderers.get(type(index));
	}

	private static String tab(Object key) {
		return loader.tabs.get(key).stream().map(ForgeRegistries.ITEMS::getKey).toList().toString();
	}

	private static String read(String resource) throws IOException {
		try (InputStream in = DarkbarkModTest.class.getResourceAsStream("/" + resource)) {
			// A missing resource gives null instead of throwing, which the assertNotNull checks
			// rely on; bytes are decoded with the platform default charset.
			return in == null ? null : new String(in.readAllBytes());
		}
	}
}
