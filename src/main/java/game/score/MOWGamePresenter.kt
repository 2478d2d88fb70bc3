/*
 * Bundles the game fragment and binding. diceViews lists item1 to item9 in order, so index 0 is
 * item1, and dice starts as an empty mutable list.
 */
package game.score

import app.ui.fragments.GameFragment
import databinding.FragmentGameBinding

/** The game screen's state: its dice views and the last roll's numbers. */
class MOWGamePresenter(@JvmField val fragment: GameFragment, @JvmField val binding: FragmentGameBinding) {
    @JvmField
    val diceViews = listOf(
        binding.item1, binding.item2, binding.item3, binding.item4, binding.item5,
        binding.item6, binding.item7, binding.item8, binding.item9,
    )

    @JvmField
    val dice = mutableListOf<Int>()
}
