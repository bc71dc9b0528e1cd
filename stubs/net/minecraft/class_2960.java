package net.minecraft;

// Stand-in for Minecraft's identifier: "namespace:path", the namespace minecraft when none is given.
public class class_2960 {

	private final String namespace;
	private final String path;

	public class_2960(String id)
	{
		// Unlike Minecraft, characters go unchecked, so invalid ids never throw.
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	public class_2960(String namespace, String path)
	{
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public String toString()
	{
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_2960 && o.toString().equals(toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
