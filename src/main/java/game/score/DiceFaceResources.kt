/*
 * Maps each die value from 1 to 6 to its face drawable; any other value looks up null.
 */
package game.score

import com.ralleto.trailerparkboy.R

object DiceFaceResources {
    val faces = mapOf(
        1 to R.drawable.dice_1, 2 to R.drawable.dice_2, 3 to R.drawable.dice_3,
        4 to R.drawable.dice_4, 5 to R.drawable.dice_5, 6 to R.drawable.dice_6,
    )
}
