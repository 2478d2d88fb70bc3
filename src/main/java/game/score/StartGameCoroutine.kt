/*
 * Runs an asynchronous action for the presenter, then scores nine dice in three groups of three,
 * adds the bonus to the score and shows it.
 */
package game.score

import com.ralleto.trailerparkboy.R
import kotlinx.coroutines.coroutineScope
import util.StringDecryptor.bonus
import util.StringDecryptor.score

suspend fun startGameCoroutine(thiz: MOWGamePresenter) {

    // coroutineScope returns only after startAsyncAction and any children it launches finish, so
    // the dice checks run afterwards.
    coroutineScope { startAsyncAction(thiz) }

    // Award a bonus for matching dice within each group of three
    if (thiz.dice[0] == thiz.dice[1] && thiz.dice[0] ==
            thiz.dice[2]
    ) {
        // triple
        bonus += 15
    } else if (thiz.dice[0] ==
            thiz.dice[1] || thiz.dice[0] == thiz.dice[2] || thiz.dice[1] == thiz.dice[2]
    ) {
        // double
        bonus += 10
    }
    // Same rule for dice 3 to 5: 4,4,4 adds 15, 4,4,2 adds 10, 1,2,3 adds nothing; else-if stops a
    // triple also counting as a double.
    if (thiz.dice[3] ==
            thiz.dice[4] && thiz.dice[3] == thiz.dice[5]
    ) {
        // triple
        bonus += 15
    } else if (thiz.dice[3] ==
            thiz.dice[4] || thiz.dice[5] == thiz.dice[3] || thiz.dice[4] == thiz.dice[5]
    ) {
        // double
        bonus += 10
    }
    if (thiz.dice[6] ==
            thiz.dice[7] && thiz.dice[6] == thiz.dice[8]
    ) {
        // triple
        bonus += 15
    } else if (thiz.dice[6] ==
            thiz.dice[7] || thiz.dice[8] == thiz.dice[6] || thiz.dice[7] == thiz.dice[8]
    ) {
        // double
        bonus += 10
    }
    // One triple and two doubles add 35 to bonus in this call.
    score += bonus

    // Update the UI
    thiz.binding.scoreTitle.text =
        thiz.fragment.requireContext().getString(R.string.score_text, score)
    thiz.binding.startBt.isEnabled = true
}
