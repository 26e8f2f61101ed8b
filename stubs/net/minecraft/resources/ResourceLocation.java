// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.resources;

public class ResourceLocation {

    private final String name;

    private ResourceLocation(String name) {
        this.name = name;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        // Unlike Minecraft, characters are not validated.
        return new ResourceLocation(namespace + ":" + path);
    }

    @Override
    public String toString() {
        return name;
    }
}
