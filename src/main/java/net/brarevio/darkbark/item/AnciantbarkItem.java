/*
 * Defines a common-rarity item that stacks to 64 and adds no behaviour.
 */
package net.brarevio.darkbark.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AnciantbarkItem extends Item {

    public AnciantbarkItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
