/*
 * Checks each field of R's nested classes against an aapt dump of target/resources.ap_, requiring
 * a line with the same id, package, type and name.
 */
package com.evrolin.zombie.dead.target;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        // Dots become underscores in both the dump and the package, so the package names compare
        // equal.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        String pkg = R.class.getPackageName().replace('.', '_');
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields()) {
                // %08x zero-pads the id, so 255 gives 0x000000ff.
                String line = String.format("resource 0x%08x %s:%s/%s:", f.getInt(null), pkg, type.getSimpleName(), f.getName());
                assertTrue(line, dump.contains(line));
            }
    }
}
