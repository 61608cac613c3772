/*
 * Builds three fixed, ordered lists of CommonQuestion entries, one each for the sleep, explore and
 * focus guides. Each entry holds a prompt and, optionally, a list of answer labels, all read from
 * string resources through one shared application Context. The lists are top-level vals, so every
 * getString call runs only once, when this file's properties are first accessed. The text then
 * stays fixed, even if the app's locale changes later. Entries without answers rely on
 * CommonQuestion's own defaults, and list position is the only order the code gives them.
 */
package com.lanbetra.brainwave.entity

import android.content.Context
import com.lanbetra.brainwave.R
import com.ok.common.base.AppContext

/**
 * Private to this file and taken from AppContext when the lists are first initialized. AppContext
 * must already be usable at that moment, because every string lookup below goes through this one
 * reference, and a failing lookup would stop all three lists from being created.
 */
private val context: Context = AppContext

/**
 * Ten entries. The first six offer fixed options: five, three, yes/no, five, four and four labels
 * in turn. The next three carry only text, two keyed as questions and one as a title. The last is
 * built from an empty literal rather than a resource, so it is the only entry not tied to
 * localized text.
 */
val sleepQuestions: List<CommonQuestion> = listOf(
    CommonQuestion(
        context.getString(R.string.guide_sleep_01_question),
        answers = listOf(
            context.getString(R.string.guide_sleep_01_answer1),
            context.getString(R.string.guide_sleep_01_answer2),
            context.getString(R.string.guide_sleep_01_answer3),
            context.getString(R.string.guide_sleep_01_answer4),
            context.getString(R.string.guide_sleep_01_answer5),
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_sleep_02_question),
        answers = listOf(
            context.getString(R.string.guide_sleep_02_answer1),
            context.getString(R.string.guide_sleep_02_answer2),
            context.getString(R.string.guide_sleep_02_answer3),
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_sleep_03_question),
        answers = listOf(
            context.getString(R.string.common_yes),
            context.getString(R.string.common_no),
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_sleep_04_question),
        answers = listOf(
            context.getString(R.string.guide_sleep_04_answer1),
            context.getString(R.string.guide_sleep_04_answer2),
            context.getString(R.string.guide_sleep_04_answer3),
            context.getString(R.string.guide_sleep_04_answer4),
            context.getString(R.string.guide_sleep_04_answer5),
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_sleep_05_question),
        answers = listOf(
            context.getString(R.string.guide_sleep_05_answer1),
            context.getString(R.string.guide_sleep_05_answer2),
            context.getString(R.string.guide_sleep_05_answer3),
            context.getString(R.string.guide_sleep_05_answer4),
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_sleep_06_question),
        answers = listOf(
            context.getString(R.string.guide_sleep_06_answer1),
            context.getString(R.string.guide_sleep_06_answer2),
            context.getString(R.string.guide_sleep_06_answer3),
            context.getString(R.string.guide_sleep_06_answer4),
        )
    ),
    CommonQuestion(context.getString(R.string.guide_sleep_07_question)),
    CommonQuestion(context.getString(R.string.guide_sleep_08_question)),
    CommonQuestion(context.getString(R.string.guide_sleep_09_title)),
    CommonQuestion("")
)

/**
 * Nine entries. The first passes a second string by position instead of a named answers list, and
 * the next three are yes/no choices. Entries five to seven and nine carry text alone. Entry eight,
 * a title, reuses the answers slot for three progress labels rather than choices.
 */
val exploreQuestions = listOf(
    CommonQuestion(
        context.getString(R.string.guide_explore_01_question),
        context.getString(R.string.guide_explore_01_answer)
    ),
    CommonQuestion(
        context.getString(R.string.guide_explore_02_question),
        answers = listOf(
            context.getString(R.string.common_yes),
            context.getString(R.string.common_no),
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_explore_03_question),
        answers = listOf(
            context.getString(R.string.common_yes),
            context.getString(R.string.common_no),
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_explore_04_question),
        answers = listOf(
            context.getString(R.string.common_yes),
            context.getString(R.string.common_no),
        )
    ),
    CommonQuestion(context.getString(R.string.guide_explore_05_question)),
    CommonQuestion(context.getString(R.string.guide_explore_06_question)),
    CommonQuestion(context.getString(R.string.guide_explore_07_title)),
    CommonQuestion(
        context.getString(R.string.guide_explore_08_title),
        answers = listOf(
            context.getString(R.string.guide_explore_08_progress1),
            context.getString(R.string.guide_explore_08_progress2),
            context.getString(R.string.guide_explore_08_progress3)
        )
    ),
    CommonQuestion(context.getString(R.string.guide_explore_09_title)),
)

/**
 * Eight entries. The first three share a three-step scale (always, sometimes, no) built from
 * common strings, and the fourth is yes/no. Entries five and six are bare questions. Entry seven,
 * a title, holds three progress labels in its answers slot, in the same way as entry eight of the
 * explore list.
 */
val focusQuestions = listOf(
    CommonQuestion(
        context.getString(R.string.guide_focus_01_question),
        answers = listOf(
            context.getString(R.string.common_yes_always),
            context.getString(R.string.common_sometimes),
            context.getString(R.string.common_no)
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_focus_02_question),
        answers = listOf(
            context.getString(R.string.common_yes_always),
            context.getString(R.string.common_sometimes),
            context.getString(R.string.common_no)
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_focus_03_question),
        answers = listOf(
            context.getString(R.string.common_yes_always),
            context.getString(R.string.common_sometimes),
            context.getString(R.string.common_no)
        )
    ),
    CommonQuestion(
        context.getString(R.string.guide_focus_04_question),
        answers = listOf(
            context.getString(R.string.common_yes),
            context.getString(R.string.common_no),
        )
    ),
    CommonQuestion(context.getString(R.string.guide_focus_05_question)),
    CommonQuestion(context.getString(R.string.guide_focus_06_question)),
    CommonQuestion(
        context.getString(R.string.guide_focus_07_title),
        answers = listOf(
            context.getString(R.string.guide_focus_07_progress1),
            context.getString(R.string.guide_focus_07_progress2),
            context.getString(R.string.guide_focus_07_progress3)
        )
    ),
    CommonQuestion(context.getString(R.string.guide_focus_08_title)),
)
