// Stand-in for Minecraft Forge 1.20.1.
package net.minecraftforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ForgeSlider extends AbstractWidget {

    private final Component prefix;
    private final Component suffix;
    private final int precision;
    private double value;

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix,
                       double minValue, double maxValue, double currentValue, double stepSize,
                       int precision, boolean drawString) {
        super(x, y);
        this.prefix = prefix;
        this.suffix = suffix;
        this.precision = precision;
        this.value = currentValue;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        // Unlike Forge, the value is neither clamped to the range nor snapped to the step.
        this.value = value;
        m_5697_();
    }

    /** applyValue */
    protected void m_5697_() {
    }

    @Override
    public Component getMessage() {
        return Component.m_237113_(prefix.getString() + String.format("%." + precision + "f", value) + suffix.getString());
    }
}
