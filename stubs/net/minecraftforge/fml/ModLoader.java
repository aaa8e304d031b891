// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/** Loads a @Mod class the way Forge does, from the classes under its package. */
public class ModLoader {
	/** Blocks, then items, then the rest. */
	public static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
			ForgeRegistries.BIOMES, ForgeRegistries.ENTITIES, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.SOUND_EVENTS,
			ForgeRegistries.MOD_DIMENSIONS);

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object load(Class<?> modClass) throws Exception {
		new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
		List<Class<?>> classes = scan(modClass);
		ModFileScanData scanData = new ModFileScanData();
		for (Class<?> c : classes)
			for (Annotation annotation : c.getDeclaredAnnotations())
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(c)));
		new ModList(Collections.singletonList(scanData));
		Object mod = modClass.getConstructor().newInstance();
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry registry : REGISTRIES) {
			bus.post(new RegistryEvent.Register(registry));
			for (Class<?> c : classes)
				for (Field field : c.getDeclaredFields())
					if (field.isAnnotationPresent(ObjectHolder.class) && registry.type.isAssignableFrom(field.getType()))
						setStatic(field, registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
		}
		bus.post(new FMLCommonSetupEvent());
		// Posted on every side here, but Forge fires it only on the client.
		bus.post(new ModelRegistryEvent());
		// Posted once at load here, but Forge posts it as each server starts.
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		return mod;
	}

	private static List<Class<?>> scan(Class<?> modClass) throws Exception {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			List<String> names = files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class"))
					.map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.')).collect(Collectors.toList());
			Class<?>[] classes = new Class<?>[names.size()];
			for (int i = 0; i < classes.length; i++)
				classes[i] = Class.forName(names.get(i), false, modClass.getClassLoader());
			return Arrays.asList(classes);
		}
	}

	/** Writes a static final field, after its class has run its own initialiser. */
	private static void setStatic(Field field, Object value) throws Exception {
		Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe,
				unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field),
				unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field), value);
	}
}
