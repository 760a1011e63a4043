// Stand-in for the host's library framework: a library registers, then its required libraries start before it, each once.
package org.solvelin.tools.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractLibrary {

    private static final Set<Class<?>> INITIALIZED = new HashSet<>();
    private static final Set<Class<?>> POST_INITIALIZED = new HashSet<>();
    private static final Map<Class<?>, AbstractLibrary> REQUIRED_INSTANCES = new HashMap<>();

    private final List<Class<? extends AbstractLibrary>> required = new ArrayList<>();
    private boolean registered;

    public void doRegistration() {
    }

    /** The API library is started before its implementation. */
    protected void registerAsImplementationOf(Class<? extends AbstractLibrary> api) {
        this.require(api);
    }

    protected void require(Class<? extends AbstractLibrary> library) {
        this.required.add(library);
    }

    protected void doInitialize() throws LibraryException {
    }

    protected void doPostInitialize() throws LibraryException {
    }

    public void initialize() throws LibraryException {
        this.start(INITIALIZED, false);
    }

    public void postInitialize() throws LibraryException {
        this.start(POST_INITIALIZED, true);
    }

    private void start(Set<Class<?>> started, boolean post) throws LibraryException {
        if (!started.add(this.getClass())) {
            return;
        }
        if (!this.registered) {
            this.registered = true;
            this.doRegistration();
        }
        for (Class<? extends AbstractLibrary> library : this.required) {
            AbstractLibrary instance = REQUIRED_INSTANCES.get(library);
            if (instance == null) {
                try {
                    instance = library.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    throw new LibraryException("Can't create library " + library.getName(), ex);
                }
                REQUIRED_INSTANCES.put(library, instance);
            }
            instance.start(started, post);
        }
        if (post) {
            this.doPostInitialize();
        } else {
            this.doInitialize();
        }
    }
}
