// Stand-in for Mixin's class transformer, run once over target/classes at process-classes: it merges
// each mixin that the mods' configs list into its @Mixin target (interfaces, fields, methods, static
// initialiser, and @Inject handlers called at HEAD or before each return), as Mixin would at load time.
package org.spongepowered.asm.launch

import com.google.gson.JsonParser
import org.objectweb.asm.*
import org.objectweb.asm.*
import org.objectweb.asm.commons.*
import org.objectweb.asm.tree.*
import java.io.File

object MixinMerge {
	private const val CALLBACK = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo"

	@JvmStatic
	fun main(args: Array<String>) {
		val classes = File("target/classes")
		val mod = JsonParser.parseString(File(classes, "fabric.mod.json").readText()).asJsonObject
		for (config in mod["mixins"].asJsonArray) {
			val mixins = JsonParser.parseString(File(classes, config.asString).readText()).asJsonObject
			val pkg = mixins["package"].asString.replace('.', '/')
			mixins["mixins"].asJsonArray.forEach { merge(classes, "$pkg/${it.asString}") }
		}
	}

	private fun read(file: File) = ClassNode().also { ClassReader(file.readBytes()).accept(it, 0) }

	private fun values(annotation: AnnotationNode) = annotation.values.chunked(2).associate { it[0] as String to it[1] }

	private fun merge(classes: File, name: String) {
		val source = read(File(classes, "$name.class"))
		val targetName = (values(source.visibleAnnotations.first { it.desc.endsWith("/Mixin;") })["value"] as Type).internalName
		val mixin = ClassNode().also { source.accept(ClassRemapper(it, SimpleRemapper(name, targetName))) }
		val targetFile = File(classes, "$targetName.class")
		val target = read(targetFile)
		// A target that already holds the mixin's methods was merged by an earlier build.
		if (target.methods.any { m -> mixin.methods.any { it.name == m.name && it.desc == m.desc && !it.name.startsWith("<") } }) return
		target.interfaces.addAll(mixin.interfaces)
		target.fields.addAll(mixin.fields)
		for (method in mixin.methods) when (method.name) {
			"<init>" -> {}
			"<clinit>" -> {
				val initialiser = target.methods.find { it.name == "<clinit>" }
				if (initialiser == null) target.methods.add(method) else {
					method.instructions.filter { it.opcode == Opcodes.RETURN }.forEach(method.instructions::remove)
					initialiser.instructions.insert(method.instructions)
				}
			}
			else -> {
				target.methods.add(method)
				method.visibleAnnotations?.find { it.desc.endsWith("/Inject;") }?.let { inject(target, method, values(it)) }
			}
		}
		targetFile.writeBytes(ClassWriter(ClassWriter.COMPUTE_MAXS).also(target::accept).toByteArray())
	}

	private fun inject(target: ClassNode, handler: MethodNode, inject: Map<String, Any>) {
		val method = target.methods.first { it.name == inject["method"] }
		val isStatic = method.access and Opcodes.ACC_STATIC != 0
		fun call() = InsnList().apply {
			var local = if (isStatic) 0 else 1
			if (!isStatic) add(VarInsnNode(Opcodes.ALOAD, 0))
			for (argument in Type.getArgumentTypes(method.desc)) {
				add(VarInsnNode(argument.getOpcode(Opcodes.ILOAD), local))
				local += argument.size
			}
			add(TypeInsnNode(Opcodes.NEW, CALLBACK))
			add(InsnNode(Opcodes.DUP))
			add(LdcInsnNode(method.name))
			// The callback is never checked after the handler runs, so cancelling it has no
			// effect, unlike a cancellable injection in Mixin.
			add(MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK, "<init>", "(Ljava/lang/String;)V"))
			add(MethodInsnNode(if (isStatic) Opcodes.INVOKESTATIC else Opcodes.INVOKESPECIAL, target.name, handler.name, handler.desc))
		}
		// Any value but HEAD puts a call before every return; Mixin's TAIL targets only the
		// method's last return.
		if (values(inject["at"] as AnnotationNode)["value"] == "HEAD") method.instructions.insert(call())
		else method.instructions.filter { it.opcode in Opcodes.IRETURN..Opcodes.RETURN }.forEach { method.instructions.insertBefore(it, call()) }
	}
}
