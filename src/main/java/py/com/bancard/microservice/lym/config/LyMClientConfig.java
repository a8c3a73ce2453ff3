package py.com.bancard.microservice.lym.config;

import py.com.sodep.bancard.api.client.ClientConfig;

/**
 * @see py.com.sodep.bancard.api.client.ClientConfig
 * 
 */
public class LyMClientConfig extends ClientConfig {

	/**
	 * Exposed as bean property "timeOuts", not "timeOut", because of the getter and setter names.
	 * In the shown code it is always set to 10000 by LyMMSImpl.initialize.
	 */
	private int timeOut;

	/**
	 * Exposed as bean property "driverClassNames"; LyMMSImpl passes it to DriverManagerDataSource
	 * as the JDBC driver class.
	 */
	private String driverClassName;

	public int getTimeOuts() {
		return timeOut;
	}

	public void setTimeOuts(int timeOut) {
		this.timeOut = timeOut;
	}

	public String getDriverClassNames() {
		return driverClassName;
	}

	public void setDriverClassNames(String driverClassName) {
		this.driverClassName = driverClassName;
	}

	@Override
	public String toString() {
		return "LyMClientConfig [timeOut=" + timeOut
				+ ", driverClassName=" + driverClassName + "]";
	}

}
