/* Stand-in for the SDK's native libraries (libTalreren*Jni): see stubs/README section in README.md. */
#include <jni.h>
