// Stand-in for Forge's mod loader (host part): finds mods by their mods.toml, constructs them and registers their subscribers.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*[\"']([^\"']*)[\"']");
	private static final Pattern SECTION = Pattern.compile("^\\s*\\[\\[\\s*([^\\]\\s]+)\\s*\\]\\]");

	// One mod found in a mods.toml. Subscribers with no modid go to the file's first mod.
	private record FoundMod(String id, Path root, boolean firstInFile, List<String> dependencies) {
	}

	private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
	private static List<String> loaded;

	private ModLoader() {
	}

	// Loads every mod on the context class loader once; later calls return the same ids.
	public static synchronized List<String> loadMods() {
		if (loaded != null)
			return loaded;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, FoundMod> found = new LinkedHashMap<>();
		Map<Path, List<Class<?>>> classesByRoot = new LinkedHashMap<>();
		try {
			Enumeration<URL> tomls = loader.getResources(MODS_TOML);
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				Path root = rootOf(toml);
				for (FoundMod mod : readModsToml(toml, root))
					found.putIfAbsent(mod.id(), mod);
				if (!classesByRoot.containsKey(root))
					classesByRoot.put(root, loadClasses(root, loader));
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not scan the classpath for mods", e);
		}
		List<String> ids = new ArrayList<>();
		for (FoundMod mod : sortByDependencies(found))
			ids.add(loadMod(mod, classesByRoot.get(mod.root()), loader));
		loaded = Collections.unmodifiableList(ids);
		return loaded;
	}

	// Posts the event to every loaded mod's own bus, in load order.
	public static void postModBusEvent(Event event) {
		List<IEventBus> buses;
		synchronized (ModLoader.class) {
			buses = new ArrayList<>(MOD_BUSES.values());
		}
		for (IEventBus bus : buses)
			bus.post(event);
	}

	private static String loadMod(FoundMod mod, List<Class<?>> classes, ClassLoader loader) {
		IEventBus bus = new EventBus();
		MOD_BUSES.put(mod.id(), bus);
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(bus));
		try {
			for (Class<?> type : classes) {
				Mod annotation = type.getAnnotation(Mod.class);
				if (annotation != null && annotation.value().equals(mod.id()))
					construct(type, loader);
			}
			for (Class<?> type : classes) {
				// The Dist list of the annotation is never read here, so a subscriber is
				// registered on any side, while Forge skips a subscriber whose list lacks the
				// running side.
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber == null)
					continue;
				String owner = subscriber.modid();
				if (owner.isEmpty() ? !mod.firstInFile() : !owner.equals(mod.id()))
					continue;
				initialise(type, loader);
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
			}
		} finally {
			FMLJavaModLoadingContext.setCurrent(null);
		}
		return mod.id();
	}

	private static void construct(Class<?> type, ClassLoader loader) {
		try {
			initialise(type, loader).getConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Constructing mod class " + type.getName() + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Mod class " + type.getName() + " has no public no-argument constructor", e);
		}
	}

	private static Class<?> initialise(Class<?> type, ClassLoader loader) {
		try {
			return Class.forName(type.getName(), true, loader);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	// The classpath root (a directory or a jar) holding the given mods.toml.
	private static Path rootOf(URL toml) {
		try {
			if (toml.getProtocol().equals("jar")) {
				String spec = toml.toString();
				return Paths.get(new URL(spec.substring("jar:".length(), spec.indexOf("!/"))).toURI());
			}
			return Paths.get(toml.toURI()).getParent().getParent();
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException("Cannot locate the root of " + toml, e);
		}
	}

	// The [[mods]] ids of a mods.toml, each with the modIds of its [[dependencies.<id>]] blocks.
	private static List<FoundMod> readModsToml(URL toml, Path root) throws IOException {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		List<String> ids = new ArrayList<>();
		Map<String, List<String>> dependencies = new LinkedHashMap<>();
		String section = "";
		// The file is matched line by line with the two patterns rather than parsed as TOML, so a
		// modId written in any form these patterns do not match is not seen.
		for (String line : text.split("\\R")) {
			Matcher header = SECTION.matcher(line);
			if (header.find()) {
				section = header.group(1);
				continue;
			}
			Matcher id = MOD_ID.matcher(line);
			if (!id.find())
				continue;
			// Every modId in a dependencies block orders the mod after that one, and the mandatory
			// and ordering keys are not read, while Forge orders only for BEFORE or AFTER.
			if (section.equals("mods"))
				ids.add(id.group(1));
			else if (section.startsWith("dependencies."))
				dependencies.computeIfAbsent(section.substring("dependencies.".length()), key -> new ArrayList<>()).add(id.group(1));
		}
		List<FoundMod> mods = new ArrayList<>();
		for (String id : ids)
			mods.add(new FoundMod(id, root, mods.isEmpty(), dependencies.getOrDefault(id, List.of())));
		return mods;
	}

	// Keeps the found order, except that a mod comes after those of its dependencies that are present.
	private static List<FoundMod> sortByDependencies(Map<String, FoundMod> found) {
		Set<String> order = new LinkedHashSet<>();
		for (String id : found.keySet())
			visit(id, found, order, new LinkedHashSet<>());
		List<FoundMod> sorted = new ArrayList<>();
		for (String id : order)
			sorted.add(found.get(id));
		return sorted;
	}

	private static void visit(String id, Map<String, FoundMod> found, Set<String> order, Set<String> path) {
		// An absent dependency is skipped and a cycle is cut where it closes, while Forge fails on
		// a missing mandatory dependency and reports a cycle as an error.
		if (order.contains(id) || !found.containsKey(id) || !path.add(id))
			return;
		for (String dependency : found.get(id).dependencies())
			visit(dependency, found, order, path);
		order.add(id);
	}

	// Every class under the root, loaded without initialising; those that cannot load are skipped.
	private static List<Class<?>> loadClasses(Path root, ClassLoader loader) throws IOException {
		List<String> names = new ArrayList<>();
		if (Files.isDirectory(root)) {
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(file -> file.toString().endsWith(".class")).forEach(file -> names.add(root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), "/")));
			}
		} else {
			try (JarFile jar = new JarFile(root.toFile())) {
				for (JarEntry entry : Collections.list(jar.entries()))
					if (entry.getName().endsWith(".class"))
						names.add(entry.getName());
			}
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
			if (className.endsWith("module-info") || className.endsWith("package-info"))
				continue;
			try {
				classes.add(Class.forName(className, false, loader));
			} catch (LinkageError | ClassNotFoundException e) {
				// Forge would not load it either: it depends on something absent.
			}
		}
		return classes;
	}
}
