// Stand-in for Minecraft's Item: a base class; an item is found again by the name it is registered under.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item
{
    private static final Map<String, Item> REGISTRY = new HashMap<>();
    private String registryName;

    /** Registers this item under the name, as Forge's item registry does. */
    public Item setRegistryName(String name)
    {
        registryName = name;
        REGISTRY.put(name, this);
        return this;
    }

    public String getRegistryName()
    {
        return registryName;
    }

    /** The item registered under the name, null where none is. */
    public static Item func_111206_d(String name)
    {
        return REGISTRY.get(name);
    }
}
