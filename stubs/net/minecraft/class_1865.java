package net.minecraft;

// Stand-in for Minecraft's recipe serializer; the registry gives its id.
public interface class_1865<T> {
}
