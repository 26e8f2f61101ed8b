// Stand-in for Minecraft Forge 1.20.1: the client. It loads the mod as Forge does, joins a world,
// then reads commands from standard input, one a line (see README.md).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.widget.ForgeSlider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {

    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        int name = List.of(args).indexOf("--username");
        // Only --username is read, and args[0] must name the mod class; Minecraft's Main parses
        // many options and takes no mod class.
        start(args[0], name < 0 ? "Player" : args[name + 1]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            run(line);
        }
    }

    /** Constructs the mod as Forge does, then joins a world as the named player. */
    public static void start(String modClass, String username) throws ReflectiveOperationException {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modEventBus = IEventBus.create();
        new FMLJavaModLoadingContext(modEventBus);
        Class<?> mod = Class.forName(modClass);
        mod.getConstructor().newInstance();
        modEventBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
        System.out.println("[mod] " + mod.getAnnotation(Mod.class).value() + " yüklendi");
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.serverPlayer = new ServerPlayer(username);
        minecraft.f_91074_ = new LocalPlayer();
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(COMMANDS));
    }

    public static void run(String line) throws InterruptedException {
        Minecraft minecraft = Minecraft.m_91087_();
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "key" -> {
                int key = Character.toUpperCase(rest.charAt(0));
                KEY_MAPPINGS.stream().filter(mapping -> mapping.key == key).forEach(KeyMapping::press);
                // One END client tick is posted at once, so a pressed mapping is consumed right
                // away; Minecraft runs ticks from its game loop, 20 a second.
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
            case "chat" -> minecraft.m_91152_(new ChatScreen(""));
            case "close" -> minecraft.m_91152_(null);
            case "click" -> widget(minecraft, Button.class, rest).ifPresent(Button::onPress);
            case "slide" -> widget(minecraft, ForgeSlider.class, null).ifPresent(slider -> slider.setValue(Double.parseDouble(rest)));
            case "render" -> {
                if (minecraft.screen == null) {
                    return;
                }
                GuiGraphics graphics = new GuiGraphics();
                minecraft.screen.m_88315_(graphics, 0, 0, 0);
                MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(minecraft.screen, graphics));
            }
            case "say" -> say(minecraft, rest);
            case "clickchat" -> {
                List<ClickEvent> clicks = minecraft.f_91074_.chat.stream().flatMap(chatLine -> clickEvents(chatLine).limit(1)).toList();
                if (!clicks.isEmpty()) {
                    say(minecraft, clicks.get(clicks.size() - 1).getValue());
                }
            }
            case "wait" -> Thread.sleep(Long.parseLong(rest));
            default -> System.out.println("? " + line);
        }
    }

    /** The open screen's widget of that type, with that label unless the label is null. */
    private static <T extends AbstractWidget> Optional<T> widget(Minecraft minecraft, Class<T> type, String label) {
        return minecraft.screen == null ? Optional.empty() : minecraft.screen.widgets.stream().filter(type::isInstance).map(type::cast)
                .filter(widget -> label == null || widget.getMessage().getString().equals(label)).findFirst();
    }

    /** The player sends a line: the client's listeners first, then its own commands, then the server. */
    private static void say(Minecraft minecraft, String line) {
        if (MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line))) {
            return;
        }
        if (!line.startsWith("/")) {
            // Plain chat is shown here as <name> text; Minecraft sends it to the server, which
            // broadcasts it.
            minecraft.f_91074_.m_213846_(Component.m_237113_("<" + minecraft.serverPlayer.m_7755_().getString() + "> " + line));
        } else if (!COMMANDS.execute(line.substring(1))) {
            minecraft.f_91074_.m_213846_(Component.m_237113_("Bilinmeyen komut: " + line));
        }
    }

    /** The click events of a chat line and of its parts. */
    private static Stream<ClickEvent> clickEvents(Component line) {
        return Stream.concat(Stream.ofNullable(line.getStyle().clickEvent()), line.getSiblings().stream().flatMap(Main::clickEvents));
    }
}
