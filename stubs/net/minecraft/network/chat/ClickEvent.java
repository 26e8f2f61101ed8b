// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.network.chat;

public class ClickEvent {

    private final String value;

    /**
     * Action is dropped, unlike Minecraft.
     */
    public ClickEvent(Action action, String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public enum Action {
        RUN_COMMAND
    }
}
