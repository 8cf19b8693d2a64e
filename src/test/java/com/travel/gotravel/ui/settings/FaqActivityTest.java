/*
 * Starts the question screen with Robolectric and checks its expandable list against the question
 * and answer string arrays. The list should have one group per question, in resource order, and an
 * answer should appear only once its group is expanded.
 */
package com.travel.gotravel.ui.settings;

import android.widget.ExpandableListView;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.faq.FaqActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaqActivityTest extends SettingsTestCase {

    /** Nothing in the app starts FaqActivity; started, it lists the questions and opens their answers. */
    @Test
    public void questionsAreListedInOrderAndOpenOnTheirAnswers() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        String[] questions = faq.getResources().getStringArray(R.array.faq_questions);
        String[] answers = faq.getResources().getStringArray(R.array.faq_answers);
        ExpandableListView list = faq.findViewById(R.id.expandableListView);
        // Checking the first and last groups as well as the count catches a list that is offset by
        // one, not only one of the wrong length.
        assertEquals(questions.length, list.getExpandableListAdapter().getGroupCount());
        assertEquals(questions[0], list.getExpandableListAdapter().getGroup(0));
        assertEquals(questions[questions.length - 1], list.getExpandableListAdapter().getGroup(questions.length - 1));
        // Answer 1 is absent before expanding, so the later contains check proves that expandGroup
        // added it.
        assertFalse(screen(faq).contains(answers[1]));

        list.expandGroup(1);
        // Idling the main looper runs any posted work, so the expanded child is laid out before
        // the screen text is read.
        shadowOf(getMainLooper()).idle();
        String shown = screen(faq);
        System.out.println(shown);
        // Question 0 must still be on screen after group 1 opens: expanding one group hides no
        // other group.
        assertTrue(shown.contains(questions[0]));
        assertTrue(shown.contains(answers[1]));
    }
}
