package com.travel.gotravel.ui.faq;

import android.app.Application;
import android.content.res.Resources;

import com.travel.gotravel.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * FAQ data: each question maps to the list of its answer lines. The texts are the string arrays
 * faq_questions and faq_answers, which hold one answer per question in the same order.
 */
public class ExpandableListDataPump {

    /**
     * A LinkedHashMap keeps the questions in resource order for callers that iterate keySet().
     */
    public static HashMap<String, List<String>> getData() {
        Resources resources = getApplication().getResources();
        String[] questions = resources.getStringArray(R.array.faq_questions);
        String[] answers = resources.getStringArray(R.array.faq_answers);
        LinkedHashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();
        for (int i = 0; i < questions.length && i < answers.length; i++) {
            expandableListDetail.put(questions[i], Arrays.asList(answers[i]));
        }
        return expandableListDetail;
    }

    /**
     * getData is called without a Context, so the running application is taken from the
     * framework's ActivityThread.
     */
    private static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No application to read the FAQ texts from", e);
        }
    }
}
