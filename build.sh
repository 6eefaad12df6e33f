set -e
mvn test-compile
# public.xml pins R.java's ids in aapt
mkdir -p target/ids/values
awk '/class/{t=$5}/int /{sub(/;/,"");print t,$4,$6}' src/main/java/com/renrania/books7715/R.java|sed -E 's/_([A-Z])/.\1/g;s|(\S+) (\S+) (\S+)|<public type="\1" name="\2" id="\3"/>|;s|^<public type="id" name=(\S+)|<item type="id" name=\1/>&|;1i<resources>
$a</resources>'>target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar|(cd target/test-classes&&jar x)
mvn surefire:test
