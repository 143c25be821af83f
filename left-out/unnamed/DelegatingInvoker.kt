/*
 * A function-reference class whose invoke chooses one of many two-argument behaviours from
 * stateKind. Several kinds start a suspending call on the receiver and treat p2 as the caller's
 * continuation. Other kinds react to a focus change on a node, check whether a grid cell can be
 * selected, work out one item index per lane of a staggered grid, or restart a selection load.
 * Each branch casts receiver to its own type, so the kind and the receiver have to match when the
 * object is built. runSuspend serves kinds 8 and 9, and callSuspending starts their coroutines.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * stateKind is fixed when the object is built and picks the branch on every call. A receiver of
 * the wrong type for that branch fails with a ClassCastException when invoke runs.
 */
class DelegatingInvoker(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val stateKind: Byte,
) : ReflectiveFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

  /**
   * Kind 8 calls translate, and any other kind calls translateHtml. From invoke, the only other
   * kind that reaches here is 9.
   */
  suspend fun runSuspend(input: String): Serializable =
    when (stateKind.toInt()) {
      8 -> {
        (receiver as Translator).translate(input)
      }
      else -> {
        (receiver as Translator).translateHtml(input)
      }
    }

  /**
   * For the suspending kinds, the result may be the coroutine suspension marker instead of a
   * value, and the real result is then delivered later through the continuation in p2.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (stateKind.toInt()) {
      0 -> {
        val text = p1 as String
        return callSuspending(p2) { (receiver as TextLoader).load(text) }
      }
      1 -> {
        val previous = p1 as FocusState
        val current = p2 as FocusState
        val node = receiver as FocusableNode
        // Focus work runs only on an attached node and only when the focused flag actually
        // changes. Getting the same flag again does nothing.
        if (node.isAttached) {
          val isFocused = current.isFocused
          if (isFocused != previous.isFocused) {
            node.onFocusChange?.invoke(isFocused)
            if (isFocused) {
              // On gaining focus, a task is launched, then a read-observed block fills
              // containerRef. The handle it finds is pinned and kept so that losing focus can
              // release it.
              node.coroutineScope.launch(block = NodeTask(node, null, 11))
              val containerRef = Ref.ObjectRef<PinnedHandle?>()
              observeReads(node, NodeReadBlock(containerRef, node, 20))
              val container = containerRef.element
              container?.pin()
              node.pinnedHandle = container
              val boundsObserver = node.boundsObserver
              // Focused bounds are reported on gain only while the bounds observer's node is
              // attached, but on loss they are reported every time.
              if (boundsObserver != null && boundsObserver.node.isAttached) {
                node.notifyFocusedBounds()
              }
            } else {
              node.pinnedHandle?.release()
              node.pinnedHandle = null
              node.notifyFocusedBounds()
            }
            invalidateSemantics(node)
            val interactionSource = node.interactionSource
            if (interactionSource != null) {
              // Any FocusGained still held is closed with a FocusLost before a new FocusGained is
              // emitted, so an emitted gain is later followed by a loss.
              val focused = node.focusedInteraction
              if (isFocused) {
                if (focused != null) {
                  node.emitInteraction(interactionSource, FocusLost(focused))
                  node.focusedInteraction = null
                }
                val gained = FocusGained()
                node.emitInteraction(interactionSource, gained)
                node.focusedInteraction = gained
              } else if (focused != null) {
                node.emitInteraction(interactionSource, FocusLost(focused))
                node.focusedInteraction = null
              }
            }
          }
        }
        return Unit
      }
      2, 3 -> {
        val text = p1 as String
        return callSuspending(p2) { (receiver as TextSource).fetch(text) }
      }
      4 -> {
        val text = p1 as String
        return callSuspending(p2) {
          (receiver as TextSink).submit(text)
          Unit
        }
      }
      5 -> {
        val grid = p1 as ItemGrid
        val index = (p2 as Number).toInt()
        val state = receiver as SelectionState
        // A hidden index short-circuits, so cellAt is never called for it.
        val selectable = !grid.isHidden(index) && grid.cellAt(index).isSelectable
        state.selectable = selectable
        return selectable
      }
      6 -> {
        // Kind 6 returns laneCount item indices, one per lane, and places p1's item in its own
        // lane. A full-span item fills every slot with itself.
        var itemIndex = (p1 as Number).toInt()
        val laneCount = (p2 as Number).toInt()
        val gridState = receiver as StaggeredGridState
        val laneInfo = gridState.laneInfo
        val indices = IntArray(laneCount)
        if (gridState.layoutInfoState.value.spanProvider.isFullSpan(itemIndex)) {
          indices.fill(itemIndex)
          return indices
        }
        // Lane data is extended to cover indices up to itemIndex + laneCount before any lookup.
        laneInfo.ensureValidIndex(itemIndex + laneCount)
        val previousLane = laneInfo.getLane(itemIndex)
        var targetLane = 0
        // -1 and -2 mark an item without an assigned lane.
        if (previousLane != -2 && previousLane != -1) {
          if (previousLane < 0) {
            throwIllegalArgument("Expected positive lane number, got $previousLane instead.")
          }
          // An item without an assigned lane is treated as lane 0.
          targetLane = minOf(previousLane, laneCount)
        }
        var currentIndex = itemIndex
        // Lanes below the target walk backward, each from the previous result. After the first -1,
        // that lane and every lower lane are set to -1.
        for (lane in targetLane - 1 downTo 0) {
          currentIndex = laneInfo.findPreviousItemIndex(currentIndex, lane)
          indices[lane] = currentIndex
          if (currentIndex == -1) {
            indices.fill(-1, toIndex = lane)
            break
          }
        }
        indices[targetLane] = itemIndex
        // Each higher lane scans forward for the first item assigned to it, capped at anchor plus
        // the lanes array size. Example: item 10 in lane 1 with laneCount 3 sets slot 1 to 10,
        // then scans from 11 for lane 2.
        for (lane in targetLane + 1 until laneCount) {
          itemIndex++
          val upperBound = laneInfo.anchor + (laneInfo.lanes as IntArray).size
          while (true) {
            if (itemIndex >= upperBound) {
              itemIndex = laneInfo.anchor + (laneInfo.lanes as IntArray).size
              break
            }
            if (laneInfo.assignedToLane(itemIndex, lane)) {
              break
            }
            itemIndex++
          }
          indices[lane] = itemIndex
        }
        return indices
      }
      7 -> {
        val selection = p1 as Selection
        val force = p2 as Boolean
        val handler = receiver as SelectionHandler
        val controller = handler.controller
        val tracker = controller.tracker as RequestTracker
        // Any pending request and running job are dropped first, so only the request built below
        // is left active.
        tracker.pending = null
        (controller.job as Job?)?.cancel()
        controller.job = null
        // With zero or one selected item, the results, preview, error and resolving flag are all
        // cleared.
        if (selection.items.size <= 1) {
          (controller.model as ScreenModel).uiState.flow.update {
            it.copy(
              selectionResults = emptyList(),
              activeResult = null,
              resultPreview = null,
              resultError = null,
              isResolving = false,
            )
          }
        } else {
          // The id counter is incremented before use, and the request is stored as pending before
          // its load task starts.
          val request = SelectionRequest(++tracker.lastId, selection)
          tracker.pending = request
          val layout = (controller.layoutProvider as ValueProvider).get() as PageLayout
          val document = ((controller.stateProvider as ValueProvider).get() as ScreenState).document
          controller.job = (controller.scope as CoroutineScope).launch(
            block = SelectionLoadTask(controller, selection, layout, document, force, request, null),
          )
        }
        return Unit
      }
      // Both kinds go through runSuspend, which picks the translation call.
      8, 9 -> {
        val text = p1 as String
        return callSuspending(p2) { runSuspend(text) }
      }
      10 -> {
        val flag = p1 as Boolean
        return callSuspending(p2) {
          (receiver as PreferencesRepository).setEnabled(flag)
          Unit
        }
      }
      // Kinds 10 to 14 each pass p1 to one preference setter and finish with Unit.
      11 -> {
        val flag = p1 as Boolean
        return callSuspending(p2) {
          (receiver as PreferencesRepository).setAutoStart(flag)
          Unit
        }
      }
      12 -> {
        val value = (p1 as Number).toInt()
        return callSuspending(p2) {
          (receiver as PreferencesRepository).setInterval(value)
          Unit
        }
      }
      13 -> {
        val theme = p1 as ThemeOption
        return callSuspending(p2) {
          (receiver as PreferencesRepository).setTheme(theme)
          Unit
        }
      }
      else -> {
        val language = p1 as LanguageOption
        return callSuspending(p2) {
          (receiver as PreferencesRepository).setLanguage(language)
          Unit
        }
      }
    }
  }

  // Runs a suspending call on the continuation passed as the second argument.
  @Suppress("UNCHECKED_CAST")
  private fun callSuspending(completion: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
