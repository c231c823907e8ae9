/*
 * Checks that activation succeeds for the bundle symbolic name as.asac.tfa.key.service and throws
 * IllegalStateException for any other name, here other.
 */
package as.asac.tfa.key.service.persistence.impl.constants;

import java.lang.reflect.Proxy;

import org.junit.Assert;
import org.junit.Test;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class tfaPersistenceConstantsTest {

	@Test
	public void testActivate() {
		_activate("as.asac.tfa.key.service");

		Assert.assertThrows(
			IllegalStateException.class, () -> _activate("other"));
	}

	private void _activate(String symbolicName) {
		// One proxy acts as both BundleContext and Bundle: getBundle returns the proxy itself, and
		// any other call, such as getSymbolicName, returns the given name.
		new tfaPersistenceConstants().activate(
			(BundleContext)Proxy.newProxyInstance(
				Bundle.class.getClassLoader(),
				new Class<?>[] {Bundle.class, BundleContext.class},
				(proxy, method, args) -> method.getName().equals("getBundle") ?
					proxy : symbolicName));
	}

}
