package net.brarevio.darkbark.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain wooden block: wood sounds, hardness 2 and blast resistance 3.
 */
public class OcculttrunkBlock extends Block {
	/**
	 * The test expects m_5456_ on this block to give DarkbarkModItems.OCCULTTRUNK.
	 */
	public OcculttrunkBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2f, 3f));
	}
}
