package ie.calbenor.fennec.mcnultyperformance.events.ui;

/**
 * Event signalling that a back navigation has been requested
 */
public class BackEvent {
}
