// Stand-in for the Minecraft server: loads plug-in jars and takes console lines (README).
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final CommandMap commandMap = new CommandMap();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("[CONSOLE] " + message);
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    public CraftServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        CraftServer server = new CraftServer(new File("."));
        for (String jar : args) {
            server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, CraftServer.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            try {
                server.console(line);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        server.console("stop");
        System.exit(0);
    }

    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
        Map<String, Object> commands = (Map<String, Object>) description.getOrDefault("commands", Collections.emptyMap());
        for (String name : commands.keySet()) {
            commandMap.register(plugin.getName(), new Command(name) {
                public boolean execute(CommandSender sender, String label, String[] args) {
                    return plugin.onCommand(sender, this, label, args);
                }
            });
        }
        plugins.add(plugin);
        plugin.setEnabled(true);
        System.out.println("Enabled " + plugin.getName());
        return plugin;
    }

    public Player join(String name) throws ReflectiveOperationException {
        Player player = players.computeIfAbsent(name, Player::new);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void console(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join":
                join(words[1]);
                break;
            case "perm":
                player.grant(words[2]);
                break;
            case "give":
                player.getInventory().addItem(stack(words));
                break;
            case "offhand":
                player.getInventory().setItemInOffHand(stack(words));
                break;
            case "inv":
                ItemStack[] contents = player.getInventory().getContents();
                for (int i = 0; i < contents.length; i++) {
                    if (contents[i] != null && contents[i].getType() != Material.AIR) {
                        System.out.println((i < 36 ? "slot " + i : "offhand") + ": " + contents[i]);
                    }
                }
                break;
            case "reload":
            case "stop":
                PluginLoader loader = new PluginLoader();
                plugins.forEach(loader::disablePlugin);
                if (words[0].equals("reload")) {
                    plugins.forEach(loader::enablePlugin);
                }
                break;
            default:
                if (line.startsWith("/")) {
                    commandMap.dispatch(console, line.substring(1));
                } else if (players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
                    commandMap.dispatch(players.get(words[0]), line.substring(words[0].length() + 2));
                } else {
                    System.out.println("Unknown line: " + line);
                }
        }
    }

    private static ItemStack stack(String[] words) {
        return new ItemStack(Material.getMaterial(words[2]), Integer.parseInt(words[3]), words.length > 4 ? Short.parseShort(words[4]) : 0);
    }

    public CommandMap getCommandMap() {
        return commandMap;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        return players.getOrDefault(name, new Player(name));
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player player : players.values()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return new OfflinePlayer() {
            public UUID getUniqueId() {
                return id;
            }

            public String getName() {
                return null;
            }
        };
    }

    public String getVersion() {
        return "stand-in (MC: 1.12.2)";
    }

    public File getWorldContainer() {
        return folder;
    }
}
