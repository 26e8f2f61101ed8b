/*
 * Builds chat text components that run a command string when clicked and show a tooltip on hover.
 * Each factory wraps the display text in a bold style with a fixed 0xRRGGBB colour, a RUN_COMMAND
 * click event carrying the given command unchanged, and a hover text prefixed with a section-sign
 * colour code. Only the create overloads underline. The two-argument create delegates to the
 * three-argument one with a default tooltip, while the success, warning and error variants fix
 * their tooltip text.
 */
package com.galviro.voicenotemod;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;

/**
 * Sohbette tıklanabilir hayalet komut butonları oluşturur
 */
public class GhostButtonComponent {

    /**
     * Standart ghost button oluştur
     * @param displayText Gösterilecek metin
     * @param ghostCommand Çalıştırılacak hayalet komut
     * @return Ghost button component
     */
    public static Component create(String displayText, String ghostCommand) {
        // Delegates so the default tooltip gets the same styling; because the three-argument
        // overload adds its own '§6' prefix, the resulting tooltip string starts with two colour
        // codes, '§6§b'.
        return create(displayText, ghostCommand, "§bTıkla!");
    }

    /**
     * Özel hover text'li ghost button oluştur
     * @param displayText Gösterilecek metin
     * @param ghostCommand Çalıştırılacak hayalet komut
     * @param hoverText Üzerine gelindiğinde gösterilecek metin
     * @return Ghost button component
     */
    public static Component create(String displayText, String ghostCommand, String hoverText) {
        // Example: create("Play", "/voicenotereplay", "Listen") gives red, bold, underlined "Play"
        // that runs "/voicenotereplay" on click and shows "§6Listen" on hover.
        return Component.m_237113_(displayText)
                .m_130938_(style -> style
                        .m_178520_(0xFF0000) // Kırmızı
                        .m_131136_(true) // Bold
                        .m_131162_(true) // Underlined
                        .m_131142_(new ClickEvent(
                                ClickEvent.Action.RUN_COMMAND,
                                ghostCommand
                        ))
                        .m_131144_(new HoverEvent(
                                HoverEvent.Action.f_130831_,
                                Component.m_237113_("§6" + hoverText)
                        ))
                );
    }

    /**
     * Yeşil tone ile success button
     */
    public static Component createSuccess(String displayText, String ghostCommand) {
        // Same shape as create but green and not underlined; the tooltip is a fixed check-mark
        // text that the caller cannot change.
        return Component.m_237113_(displayText)
                .m_130938_(style -> style
                        .m_178520_(0x00FF00) // Yeşil
                        .m_131136_(true)
                        .m_131142_(new ClickEvent(
                                ClickEvent.Action.RUN_COMMAND,
                                ghostCommand
                        ))
                        .m_131144_(new HoverEvent(
                                HoverEvent.Action.f_130831_,
                                Component.m_237113_("§a✓ Tıkla")
                        ))
                );
    }

    /**
     * Turuncu warning button
     */
    public static Component createWarning(String displayText, String ghostCommand) {
        // Orange variant without underline, with a fixed warning-sign tooltip.
        return Component.m_237113_(displayText)
                .m_130938_(style -> style
                        .m_178520_(0xFFAA00) // Turuncu
                        .m_131136_(true)
                        .m_131142_(new ClickEvent(
                                ClickEvent.Action.RUN_COMMAND,
                                ghostCommand
                        ))
                        .m_131144_(new HoverEvent(
                                HoverEvent.Action.f_130831_,
                                Component.m_237113_("§6⚠ Tıkla")
                        ))
                );
    }

    /**
     * Kırmızı error button
     */
    public static Component createError(String displayText, String ghostCommand) {
        // Red like the default create, but without underline and with a fixed error-mark tooltip.
        return Component.m_237113_(displayText)
                .m_130938_(style -> style
                        .m_178520_(0xFF0000) // Kırmızı
                        .m_131136_(true)
                        .m_131142_(new ClickEvent(
                                ClickEvent.Action.RUN_COMMAND,
                                ghostCommand
                        ))
                        .m_131144_(new HoverEvent(
                                HoverEvent.Action.f_130831_,
                                Component.m_237113_("§c❌ Tıkla")
                        ))
                );
    }
}
