// Minecraft stand-in: tick counter.
package net.minecraft;

public interface class_9779 {
}
