package com.travel.gotravel.ui.faq;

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

    /** getData takes no Context: FaqActivity hands over the application's resources first. */
    static Resources sResources;

    /**
     * A LinkedHashMap keeps the questions in resource order for callers that iterate keySet().
     */
    public static HashMap<String, List<String>> getData() {
        String[] questions = sResources.getStringArray(R.array.faq_questions);
        String[] answers = sResources.getStringArray(R.array.faq_answers);
        LinkedHashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();
        for (int i = 0; i < questions.length && i < answers.length; i++) {
            expandableListDetail.put(questions[i], Arrays.asList(answers[i]));
        }
        return expandableListDetail;
    }
}
