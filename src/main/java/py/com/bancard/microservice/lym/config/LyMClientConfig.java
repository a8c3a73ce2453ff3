package py.com.bancard.microservice.lym.config;

import py.com.sodep.bancard.api.client.ClientConfig;

/**
 * @see py.com.sodep.bancard.api.client.ClientConfig
 * 
 */
public class LyMClientConfig extends ClientConfig {

	/**
	 * LyMMSImpl.initialize always sets it to 10000.
	 */
	private int timeOut;

	/**
	 * LyMMSImpl passes it to DriverManagerDataSource as the JDBC driver class.
	 */
	private String driverClassName;

	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	public String getDriverClassName() {
		return driverClassName;
	}

	public void setDriverClassName(String driverClassName) {
		this.driverClassName = driverClassName;
	}

	@Override
	public String toString() {
		return "LyMClientConfig [timeOut=" + timeOut
				+ ", driverClassName=" + driverClassName + "]";
	}

}
