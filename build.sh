#!/bin/sh -e
command -v aapt || (apt-get update && apt-get install -y aapt)
mvn -B test-compile
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
cp -rT src/main/res target/res
awk -F'[ =;]+' '/ class /{t=$6} / int /{print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"} BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/id/fendebex/pos/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -F target/res.ap_
mvn -B test
