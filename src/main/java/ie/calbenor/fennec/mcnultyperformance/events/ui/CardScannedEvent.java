package ie.calbenor.fennec.mcnultyperformance.events.ui;

/**
 * This event is fired when a card scan has finished
 */
public class CardScannedEvent {
    /**
     * Whether a card was read. The message is stored alongside as given.
     */
    public boolean scanned;
    public String message;

    public CardScannedEvent(boolean scanned, String message){
        this.scanned = scanned;
        this.message = message;
    }
}
