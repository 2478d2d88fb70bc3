/*
 * Animates a dice roll by redrawing every die view with random faces about every 250 ms, at least
 * ten times. Each pass refills presenter.dice, so it holds the last pass's values on return.
 */
package game.score

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.StringDecryptor.bonus

suspend fun startAsyncAction(presenter: MOWGamePresenter){
    // The function suspends until the launched loop finishes.
    coroutineScope {
        bonus = 0
        withContext(Dispatchers.Main){
            launch {
                // the roll count is drawn again before every step
                var rollIndex = 0
                while (rollIndex < (10..20).random()) {
                    // Clearing before refilling leaves one value per view after each pass.
                    presenter.dice.removeAll(presenter.dice.toSet())
                    delay(250)
                    for (imageValue in presenter.diceViews) {
                        val randomNumber = (1..6).random()
                        val resourceId = DiceFaceResources.faces[randomNumber]
                        resourceId?.let { imageValue.setImageResource(it) }
                        presenter.dice.add(randomNumber)
                    }
                    rollIndex++
                }
            }
        }
    }
}
