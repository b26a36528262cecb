/*
 * Builds the solutions list in code and fills it from a JSON string in the fragment arguments.
 * onCreateView reads the three ids before loadSolutions, because the adapter gets quizId and the
 * click handler forwards all three. The adapter is replaced on each showSolutions call but shares
 * the fragment's solutions list.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.TestActivity;
import com.valmerix.adapter.PracticeSolutionAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Chapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Solutions of an attempted test: each question with the right answer and the user's one. The
 * questions come in the arguments ("solutions", JSON); the header's attempt button practises the
 * test's incorrect questions again.
 */
public class SolutionFragment extends Fragment {
    public RecyclerView recyclerView;
    public final ArrayList<Chapter> solutions = new ArrayList<>();
    public String quizId = "";
    public String courseId = "";
    public String subCourseId = "";

    /** Row and header clicks of the solutions list, with the adapter position. */
    public interface SolutionListCallback extends ItemClickCallback {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives empty text; with no arguments at all, the fields keep their
            // empty defaults.
            quizId = args.getString("quizId", "");
            courseId = args.getString("courseId", "");
            subCourseId = args.getString("subCourseId", "");
        }
        loadSolutions();
        return recyclerView;
    }

    public void loadSolutions() {
        // Without arguments or a "solutions" key, nothing is parsed and the list gets no adapter.
        String json = getArguments() == null ? null : getArguments().getString("solutions");
        if (json != null) {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds Chapter
            // objects.
            showSolutions(new Gson().fromJson(json, new TypeToken<ArrayList<Chapter>>() {
            }.getType()));
        }
    }

    public final void showSolutions(ArrayList<Chapter> items) {
        solutions.clear();
        // JSON "null" parses to null here, which leaves the list empty.
        if (items != null) {
            solutions.addAll(items);
        }
        recyclerView.setAdapter(new PracticeSolutionAdapter(true, requireActivity(), quizId, solutions, this::onSolutionClick));
    }

    public void onSolutionClick(int position, View view) {
        // Only position 0 acts, and only while the fragment is added; any other click is ignored.
        if (position != 0 || !isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("quizId", quizId);
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", subCourseId);
        // The new TestActivity gets the same three ids plus isIncorrect set to true.
        bundle.putBoolean("isIncorrect", true);
        startActivity(new Intent(requireActivity(), TestActivity.class).putExtras(bundle));
    }
}
