/*
 * Holds a started event's id, label and start time until EventEndTask uses it.
 */
package unnamed;

class EventDuration
{

	final EventStatManager manager;
	String eventId;
	String label;
	long startTime;

	EventDuration(EventStatManager eventstatmanager)
	{
		manager = eventstatmanager;
	}
}
