/*
 * Keeps a client-side table of chat commands keyed by lower-cased name, and runs the matching
 * handler when a typed chat line names one. A static initialiser registers three sample commands
 * before any lookup can run. processGhostCommand splits a '/'-prefixed line into a name and
 * space-separated arguments, calls the handler, and reports whether the line was consumed.
 * Handlers and the listing write feedback only to the local player's chat, and skip it when no
 * player exists.
 */
package com.galviro.voicenotemod;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/**
 * Hayalet Komut Sistemi
 * Bu komutlar sunucuda kayıtlı değil - Client tarafında saklanıyor
 */
public class GhostCommandHandler {

    /**
     * Not synchronised. Registering a name that is already present replaces its handler, and
     * listGhostCommands iterates in HashMap order, not in registration order.
     */
    private static final Map<String, Consumer<String[]>> GHOST_COMMANDS = new HashMap<>();

    static {
        // Örnek hayalet komut: /gizlikomut
        registerGhostCommand("gizlikomut", (args) -> {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player != null) {
                player.m_5661_(
                    Component.m_237113_("§6[GHOST] §fGizli komut çalışıyor! Sunucu bunu bilmiyor 😏"),
                    false
                );
            }
        });

        // Örnek hayalet komut: /voicenotereplay
        registerGhostCommand("voicenotereplay", (args) -> {
            // Replays whatever AudioManager currently holds; with nothing held, it only prints a
            // notice.
            if (AudioManager.lastReceivedAudio != null) {
                AudioManager.playAudio(AudioManager.lastReceivedAudio);
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                if (player != null) {
                    player.m_5661_(
                        Component.m_237113_("§5[VOICE] §fSon ses tekrar oynatılıyor..."),
                        false
                    );
                }
            } else {
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                if (player != null) {
                    player.m_5661_(
                        Component.m_237113_("§c[VOICE] §fHenüz hiç ses kaydı yok!"),
                        false
                    );
                }
            }
        });

        // Örnek hayalet komut: /hiddenmessage
        registerGhostCommand("hiddenmessage", (args) -> {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player != null) {
                // Example: "/hiddenmessage hi there" arrives as args ["hi", "there"] and prints
                // "hi there"; with no arguments, a fixed greeting is used instead.
                String message = args.length > 0 ? String.join(" ", args) : "Merhaba Gizli Dünya!";
                player.m_5661_(
                    Component.m_237113_("§d[SECRET] §f" + message),
                    false
                );
            }
        });
    }

    /**
     * Hayalet komut kaydet
     * @param commandName Komut ismi (örn: "gizlikomut")
     * @param handler Komut çalıştırıldığında yapılacak işlem
     */
    public static void registerGhostCommand(String commandName, Consumer<String[]> handler) {
        // Names are lower-cased here and again in processGhostCommand, so lookups ignore case; a
        // null name throws.
        GHOST_COMMANDS.put(commandName.toLowerCase(), handler);
    }

    /**
     * Hayalet komutu çalıştır
     * @param commandLine Tam komut satırı (örn: "/gizlikomut")
     * @return Komut çalıştırıldıysa true, değilse false
     */
    public static boolean processGhostCommand(String commandLine) {
        // Lines without a leading slash are treated as ordinary chat and left alone.
        if (!commandLine.startsWith("/")) {
            return false;
        }

        // Limit 2 keeps everything after the first space together. Example: "/HiddenMessage hello
        // world" gives parts ["HiddenMessage", "hello world"], the name "hiddenmessage" and args
        // ["hello", "world"]. A bare "/" yields an empty name, which matches nothing unless such a
        // name is registered.
        String[] parts = commandLine.substring(1).split(" ", 2);
        String commandName = parts[0].toLowerCase();
        String[] args = parts.length > 1 ? parts[1].split(" ") : new String[0];

        if (GHOST_COMMANDS.containsKey(commandName)) {
            try {
                GHOST_COMMANDS.get(commandName).accept(args);
                return true;
            } catch (Exception e) {
                // A throwing handler still counts as consumed: the error text is shown locally and
                // true is returned, so the caller does not send the line on.
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                if (player != null) {
                    player.m_5661_(
                        Component.m_237113_("§c[ERROR] §fHayalet komut hatasında: " + e.getMessage()),
                        false
                    );
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Hayalet komut listesini sohbette göster
     */
    public static void listGhostCommands() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            player.m_5661_(
                Component.m_237113_("§6=== HAYALET KOMUTLAR ==="),
                false
            );
            // Prints each registered name with a leading slash under the heading, in map order.
            GHOST_COMMANDS.keySet().forEach((cmd) -> {
                player.m_5661_(
                    Component.m_237113_("  §f/" + cmd),
                    false
                );
            });
        }
    }
}
