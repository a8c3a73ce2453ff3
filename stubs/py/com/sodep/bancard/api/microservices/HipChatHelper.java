// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
// The chat service is not rebuilt: a notification is only logged.
package py.com.sodep.bancard.api.microservices;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HipChatHelper {

	private static final Logger logger = LoggerFactory.getLogger(HipChatHelper.class);

	public void sendNotificationHipChat(String message) {
		logger.warn("Notification (not sent): " + message);
	}

}
