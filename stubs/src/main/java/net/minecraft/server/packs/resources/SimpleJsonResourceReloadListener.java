// Stand-in for Minecraft's SimpleJsonResourceReloadListener: the JSON files under data/<namespace>/<directory>/
// of every folder and jar on the classpath, as data packs give them, by <namespace>:<path>.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class SimpleJsonResourceReloadListener {
	private static final Map<String, Map<ResourceLocation, JsonElement>> LOADED = new ConcurrentHashMap<>();

	// Each directory is read once, as the game loads its data packs once.
	public static Map<ResourceLocation, JsonElement> scan(String directory) {
		return LOADED.computeIfAbsent(directory, SimpleJsonResourceReloadListener::read);
	}

	private static Map<ResourceLocation, JsonElement> read(String directory) {
		Map<ResourceLocation, JsonElement> found = new HashMap<>();
		Pattern name = Pattern.compile("([^/]+)/" + directory + "/(.+)\\.json");
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
						// An earlier scan opened the jar.
					}
				}
				Path data = Path.of(uri);
				try (Stream<Path> files = Files.walk(data)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Matcher match = name.matcher(data.relativize(file).toString().replace(data.getFileSystem().getSeparator(), "/"));
						if (match.matches())
							found.put(new ResourceLocation(match.group(1), match.group(2)), JsonParser.parseString(Files.readString(file)));
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read data/*/" + directory, e);
		}
		return found;
	}
}
