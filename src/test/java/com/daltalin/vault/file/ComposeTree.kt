package com.daltalin.vault.file

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Drives the real composition in tests: walks the merged semantics trees of every window (the
 * activity's, dialogs', menus'), runs a node's click or text action, and lets the UI settle.
 */
object ComposeTree {
	/** An open menu asks for a frame on every frame: frames wait for the clock, or idle() never ends */
	var pauseFrames = false

	@OptIn(ExperimentalComposeUiApi::class)
	fun settle() {
		if (pauseFrames) ShadowChoreographer.setPaused(true)
		val looper = shadowOf(Looper.getMainLooper())
		looper.idle()
		// Twenty steps of 16 ms advance the clock by 320 ms in frame-sized steps, laying out after
		// each one.
		repeat(20) {
			looper.idleFor(Duration.ofMillis(16))
			// Compose measures and places on draw, which doesn't run here: new nodes are laid out
			// through the test hook instead.
			windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
		}
	}

	/**
	 * The window list is read by name from a private field; it holds every added window, including
	 * dialogs and menus.
	 */
	private fun windows(): List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")

	fun nodes(): List<SemanticsNode> {
		val windows = windows()
		val nodes = mutableListOf<SemanticsNode>()
		fun walk(node: SemanticsNode) {
			nodes += node
			node.children.forEach(::walk)
		}
		windows.flatMap(::roots).forEach { walk(it.semanticsOwner.rootSemanticsNode) }
		return nodes
	}

	/**
	 * Descends through view groups to reach each Compose root; views of any other kind contribute
	 * nothing.
	 */
	private fun roots(view: View): List<ViewRootForTest> = when (view) {
		is ViewRootForTest -> listOf(view)
		is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
		else -> emptyList()
	}

	/** What a node shows: its texts, its content descriptions and its editable text */
	fun labels(node: SemanticsNode): List<String> = with(node.config) {
		getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
			getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
			listOfNotNull(getOrNull(SemanticsProperties.EditableText)?.text)
	}

	/**
	 * The last match in walk order is taken, so a node in a later window, or later in the same
	 * tree, wins over an earlier one.
	 */
	fun find(label: String): SemanticsNode? = nodes().lastOrNull { label in labels(it) }

	fun shows(label: String) = find(label) != null

	/** Settles until [done], while work on other threads (a vault loading) ends: false after 5 s */
	fun until(done: () -> Boolean): Boolean {
		// 250 rounds of a 20 ms sleep give the 5 s limit, not counting the time settle itself
		// takes.
		repeat(250) {
			if (done()) return true
			Thread.sleep(20)
			settle()
		}
		return done()
	}

	/** Settles until [label] shows: false after 5 s */
	fun await(label: String) = until { shows(label) }

	fun click(label: String) = act(label, SemanticsActions.OnClick)

	/** Long-clicks [label], which starts a selection in the lists */
	fun longClick(label: String) = act(label, SemanticsActions.OnLongClick)

	private fun act(label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
		val node = find(label) ?: error("'$label' isn't shown; shown: ${nodes().flatMap(::labels)}")
		// A label inside a container (a list item's surface) is clicked through its nearest clickable ancestor
		val clickable = generateSequence(node) { it.parent }.first { action in it.config }
		clickable.config[action].action!!.invoke()
		settle()
	}

	/** Types into the text field that shows [label] (its label or its current text) */
	fun type(label: String, text: String) {
		val node = find(label) ?: error("'$label' isn't shown; shown: ${nodes().flatMap(::labels)}")
		// The text action is taken from the matched node itself and not from an ancestor, so the
		// label has to be on the field.
		node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
		settle()
	}
}
