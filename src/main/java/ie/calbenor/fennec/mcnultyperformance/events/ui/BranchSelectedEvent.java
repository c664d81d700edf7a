package ie.calbenor.fennec.mcnultyperformance.events.ui;

import ie.calbenor.fennec.mcnultyperformance.models.Branch;

/**
 * This event is fired when a branch has been selected
 */
public class BranchSelectedEvent {
    /**
     * The branch that was selected. The constructor stores it as given.
     */
    public Branch branch;

    public BranchSelectedEvent(Branch branch){
        this.branch = branch;
    }
}
