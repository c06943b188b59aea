// Stand-in for Forge's PlayMessages.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		/** Builds the entity on the client through its type's client factory and adds it to the client level. */
		@Override
		public void m_5797_(ClientGamePacketListener handler) {
			Level level = handler.getLevel();
			level.m_7967_(entity.m_6095_().customClientSpawn(this, level));
		}
	}
}
