// Stand-in for Minecraft's NBTTagCompound: keeps ints, strings and nested compounds by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74768_a(String key, int value)
    {
        tags.put(key, value);
    }

    public int func_74762_e(String key)
    {
        Object value = tags.get(key);
        // Only an Integer counts here. Minecraft's getInteger also reads other number tags, such
        // as a byte, as an int, where this stub gives 0.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74778_a(String key, String value)
    {
        tags.put(key, value);
    }

    public String func_74779_i(String key)
    {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTTagCompound value)
    {
        tags.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key)
    {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public boolean func_74764_b(String key)
    {
        return tags.containsKey(key);
    }

    public void func_82580_o(String key)
    {
        tags.remove(key);
    }

    public int func_186856_d()
    {
        return tags.size();
    }

    public boolean func_82582_d()
    {
        return tags.isEmpty();
    }

    /** A deep copy. */
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : tags.entrySet())
        {
            Object value = e.getValue();
            copy.tags.put(e.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value);
        }
        return copy;
    }
}
