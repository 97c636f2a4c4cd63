# Builds the app: classes into target/classes, packed resources into target/app.ap_.
set -e
mvn -q dependency:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077
jar=$(find ~/.m2 -name android-all-14-robolectric-10818077.jar | head -n 1)
rm -rf target && mkdir -p target/classes
javac -cp "$jar" -d target/classes $(find src/main/java -name '*.java')
cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"}
/ class /{t=$5}
/ int /{n=$4; v=$6; sub(";", "", v)
if (t == "style") {sub("Base_", "Base.", n); sub("Theme_", "Theme.", n)}
if (t == "id") print "<item type=\"id\" name=\"" n "\"/>"
print "<public type=\"" t "\" name=\"" n "\" id=\"" v "\"/>"}
END{print "</resources>"}' src/main/java/com/sellerex/books23902/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$jar" -F target/app.ap_
