// Stand-in for the py.com.sodep.bancard.api library, which no registry serves: only the members
// that this project calls, written from those callers.
package py.com.sodep.bancard.api.client;

/**
 * Connection settings of a client: user, password and the service (database) URL.
 */
public class ClientConfig {

	private String user;
	private String password;
	private String serviceUrl;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

}
