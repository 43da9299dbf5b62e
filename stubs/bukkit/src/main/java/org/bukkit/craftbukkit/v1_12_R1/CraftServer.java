// Stand-in for the Minecraft server: loads plug-in jars and takes console lines (README).
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final PluginLoader pluginLoader = new PluginLoader();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final CommandMap commandMap = new CommandMap();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<UUID, OfflinePlayer> known = new HashMap<>();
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
        Scanner in = new Scanner(System.in, "UTF-8");
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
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
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        for (String name : ((Map<String, Object>) description.getOrDefault("commands", new LinkedHashMap<>())).keySet()) {
            commandMap.register(plugin.getName(), new Command(name) {
                public boolean execute(CommandSender sender, String label, String[] args) {
                    // Calls onCommand directly: unlike Bukkit's PluginCommand, it checks no
                    // plugin.yml permission and sends no usage line when onCommand returns false.
                    return plugin.onCommand(sender, this, label, args);
                }
            });
        }
        plugins.add(plugin);
        pluginLoader.enablePlugin(plugin);
        System.out.println("Enabled " + plugin.getName());
        return plugin;
    }

    public Player join(String name) {
        Player player = players.computeIfAbsent(name, Player::new);
        known.put(player.getUniqueId(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void console(String line) {
        String[] words = line.split(" ");
        Player player = players.get(words[words.length > 1 ? 1 : 0]);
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
                    if (contents[i] != null) {
                        System.out.println((i < 36 ? "slot " + i : "offhand") + ": " + contents[i]);
                    }
                }
                break;
            case "reload":
                // Re-enables the same plugin objects, whereas the real reload discards them and
                // loads new ones from the jars.
                plugins.forEach(pluginLoader::disablePlugin);
                plugins.forEach(pluginLoader::enablePlugin);
                break;
            case "stop":
                plugins.forEach(pluginLoader::disablePlugin);
                break;
            default:
                commandMap.dispatch(line.startsWith("/") ? console : players.get(words[0]), line.substring(line.indexOf('/') + 1));
        }
    }

    private static ItemStack stack(String[] words) {
        return new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]), words.length > 4 ? Short.parseShort(words[4]) : 0);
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
        Player player = new Player(name);
        return known.computeIfAbsent(player.getUniqueId(), id -> player);
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        // Gives null for an id never seen, whereas the real server returns an offline player for
        // any id.
        return known.get(id);
    }

    public String getVersion() {
        // Fixed text; the real server puts its own build version before the (MC: ...) part.
        return "(MC: 1.12.2)";
    }

    public File getWorldContainer() {
        return folder;
    }
}
