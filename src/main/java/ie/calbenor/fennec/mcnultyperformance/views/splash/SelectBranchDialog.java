/*
 * Dialog listing the namespace's branch names, fetched fresh from the backend, which posts a
 * BranchSelectedEvent with the tapped branch on Core's bus. The list starts empty and fills when
 * syncBranches answers; that call also stores the branches in the database. The branches list and
 * the names adapter are filled in the same order, so a tapped position indexes both.
 */
package ie.calbenor.fennec.mcnultyperformance.views.splash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.R;
import ie.calbenor.fennec.mcnultyperformance.events.ui.BranchSelectedEvent;
import ie.calbenor.fennec.mcnultyperformance.models.Branch;
import ie.calbenor.fennec.mcnultyperformance.utis.SyncCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

/**
 * Lists the namespace's branches and posts the one chosen
 */
public class SelectBranchDialog extends DialogFragment {
    @Inject
    Core core;

    private final List<Branch> branches = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Core.instance.graph.inject(this);
        final ArrayAdapter<String> names = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        // The request starts before the dialog is built. Its answer arrives later on the main
        // thread and appends to the adapter the dialog already shows.
        core.syncHelper.syncBranches(new SyncCallback<List<Branch>>() {
            @Override
            public void onFinishSync(List<Branch> result) {
                branches.addAll(result);
                for (Branch branch : result) {
                    names.add(branch.name);
                }
            }

            @Override
            public void onError(RetrofitError error) {
                // Uses the application context, which remains valid even after the dialog and its
                // activity have gone.
                Toast.makeText(core, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.select_branch)
                .setAdapter(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        core.bus.post(new BranchSelectedEvent(branches.get(which)));
                    }
                }).create();
    }
}
