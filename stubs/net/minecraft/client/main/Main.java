// Host, standing in for the game's client: loads the mod, then plays a player's part.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Unlike Minecraft's client Main, which parses launch options and starts the game, this one boots
 * the mod through ModLoader and prints the registries, the tabs, each spawn egg's mob and each
 * disc.
 */
public class Main {
	/** Arguments: the walk phase (limbSwing) and strength (limbSwingAmount) that each mob is rendered with. */
	public static void main(String[] args) throws Exception {
		float limbSwing = args.length > 0 ? Float.parseFloat(args[0]) : 0;
		float limbSwingAmount = args.length > 1 ? Float.parseFloat(args[1]) : 0;
		ModLoader loader = new ModLoader();
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			System.out.println(registry.getRegistryKey().location() + ": " + registry.getKeys());
		}
		loader.tabs.forEach((tab, items) -> System.out.println("tab " + tab.location() + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
		Level server = new Level(false), client = new Level(true);
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			Item item = ForgeRegistries.ITEMS.getValue(id);
			if (item instanceof ForgeSpawnEggItem egg) {
				useEgg(loader, id, egg, server, client, limbSwing, limbSwingAmount);
			} else if (item instanceof RecordItem disc) {
				List<Component> tooltip = new ArrayList<>();
				disc.m_7373_(null, null, tooltip, null);
				System.out.println(id + " in a jukebox: plays " + disc.m_43051_().m_11660_() + " for " + disc.m_43036_() + " ticks, comparator "
						+ disc.m_43049_() + ", stacks to " + disc.m_41459_() + ", tooltip " + tooltip.stream().map(Component::key).toList());
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static void useEgg(ModLoader loader, ResourceLocation id, ForgeSpawnEggItem egg, Level server, Level client, float limbSwing, float limbSwingAmount) throws Exception {
		EntityType<?> type = egg.m_43228_(null);
		Mob mob = (Mob) type.m_20615_(server);
		SoundEvent ambient = mob.m_7515_();
		AttributeSupplier attributes = loader.attributes.get(type);
		System.out.println(id + " spawns " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " (" + mob.getClass().getSimpleName() + ", " + type.m_20674_() + ", "
				+ type.m_20678_() + "x" + type.m_20679_() + ", placement " + SpawnPlacements.m_21752_(type) + ")\n  goals " + goals(mob.f_21345_) + ", targets "
				+ goals(mob.f_21346_) + ", ambient sound " + (ambient == null ? "none" : ambient.m_11660_()) + "\n  health " + attributes.m_22245_(Attributes.f_22276_)
				+ ", speed " + attributes.m_22245_(Attributes.f_22279_) + ", attack damage " + attributes.m_22245_(Attributes.f_22281_) + ", follow range "
				+ attributes.m_22245_(Attributes.f_22277_));
		Packet<ClientGamePacketListener> packet = mob.m_5654_();
		packet.m_5797_(() -> client);
		Mob built = (Mob) client.entities().get(client.entities().size() - 1);
		System.out.println("  " + packet.getClass().getSimpleName() + " packet: the client factory built " + built.getClass().getSimpleName() + " of "
				+ ForgeRegistries.ENTITY_TYPES.getKey(built.m_6095_()));
		LivingEntityRenderer<Mob, EntityModel<Mob>> renderer = (LivingEntityRenderer<Mob, EntityModel<Mob>>) loader.renderers.get(type);
		ResourceLocation texture = renderer.m_5478_(built);
		URL file = Main.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_());
		BufferedImage image = file == null ? null : ImageIO.read(file);
		EntityModel<Mob> model = renderer.m_7200_();
		int[] cubes = {0};
		model.m_6973_(built, limbSwing, limbSwingAmount, 0, 0, 0);
		model.m_7695_(new PoseStack(), box -> cubes[0]++, 15728880, 0, 1, 1, 1, 1);
		List<String> pitches = new ArrayList<>();
		for (Field part : model.getClass().getFields()) {
			if (part.getType() == ModelPart.class) {
				pitches.add(part.getName() + " " + ((ModelPart) part.get(model)).f_104203_);
			}
		}
		System.out.println("  texture " + texture + (image == null ? " missing" : " " + image.getWidth() + "x" + image.getHeight()) + "; "
				+ model.getClass().getSimpleName() + " drew " + cubes[0] + " cubes; pitch " + pitches);
	}

	private static String goals(GoalSelector selector) {
		return selector.goals().entrySet().stream().map(goal -> goal.getValue() + " " + goal.getKey().getClass().getSimpleName()).toList().toString();
	}
}
