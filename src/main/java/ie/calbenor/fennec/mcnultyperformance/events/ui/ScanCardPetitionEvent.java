package ie.calbenor.fennec.mcnultyperformance.events.ui;

/**
 * Event managed to indicate that we should start listening for a card
 */
public class ScanCardPetitionEvent {
}
