// Stand-in for Minecraft.
package net.minecraft.network.chat;

/**
 * Holds only plain text, unlike Minecraft's Component, which also carries a style and child
 * components.
 */
public record Component(String text) {
    public static Component nullToEmpty(String text) {
        return new Component(text == null ? "" : text);
    }
}
