// What Gradle's Android plugin would do, run by gmavenplus in the `initialize` phase:
// 1. copies src/main/java into target/main-java, less the files that excluded-sources.txt names;
// 2. resolves the Android libraries (AARs) of the `android-libraries` profile as Gradle would
//    (highest version wins) and puts their classes on the compile and test class paths;
// 3. runs aapt over src/main/res and the manifest: R into target/main-java, the compiled
//    resources and Robolectric's test_config.properties into target.
import java.nio.file.Files
import java.nio.file.FileSystems
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.ArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as Coordinates
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

Path base = project.basedir.toPath()
Path target = Paths.get(project.build.directory)

// 1. Sources.
Path sources = base.resolve('src/main/java')
Path copied = target.resolve('main-java')
Path exclusions = base.resolve('excluded-sources.txt')
def excluded = (Files.exists(exclusions) ? exclusions.toFile().readLines() : [])*.trim().findAll { it && !it.startsWith('#') }
        .collect { FileSystems.default.getPathMatcher("glob:$it") }
copied.toFile().deleteDir()
Files.walk(sources).filter { Files.isRegularFile(it) }.each { file ->
    Path relative = sources.relativize(file)
    if (excluded.any { it.matches(relative) }) return
    Path copy = copied.resolve(relative.toString())
    Files.createDirectories(copy.parent)
    Files.copy(file, copy, StandardCopyOption.COPY_ATTRIBUTES)
}

// 2. Android libraries.
RepositorySystem system = session.container.lookup(RepositorySystem)
def repositories = project.remoteProjectRepositories
def forced = (project.properties['android.forcedVersions'] ?: '').split(',')*.trim().findAll().collectEntries {
    def (group, version) = it.split(':'); [group, version]
}
def resolve = { String group, String name, String extension, String classifier, String version ->
    def request = new ArtifactRequest(new Coordinates(group, name, classifier ?: '', extension, version), repositories, null)
    system.resolveArtifact(session.repositorySession, request).artifact.file
}
Set resolved = new LinkedHashSet(project.@resolvedArtifacts ?: [])
def byMaven = resolved.collectEntries { ["$it.groupId:$it.artifactId".toString(), it] }
def lowest = { String version -> version.replaceAll(/[\[\]()]/, '').split(',')[0].trim() }

Map chosen = [:]     // group:name -> [version, classifier]
def queue = project.model.profiles.find { it.id == 'android-libraries' }.dependencies.collect {
    [it.groupId, it.artifactId, it.version, it.classifier]
}
while (queue) {
    def (group, name, version, classifier) = queue.remove(0)
    String key = "$group:$name"
    if (byMaven.containsKey(key)) continue
    version = forced[group] ?: lowest(version)
    if (chosen[key] && new ComparableVersion(chosen[key][0]) >= new ComparableVersion(version)) continue
    chosen[key] = [version, classifier]
    def descriptor = system.readArtifactDescriptor(session.repositorySession,
            new ArtifactDescriptorRequest(new Coordinates(group, name, 'pom', version), repositories, null))
    descriptor.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }.each {
        queue << [it.artifact.groupId, it.artifact.artifactId, it.artifact.version, null]
    }
}

Path libraries = target.resolve('android-libraries')
ArtifactHandler jarHandler = session.container.lookup(ArtifactHandler, 'jar')
def onClassPath = { String group, String name, String version, String classifier, File file ->
    def artifact = new DefaultArtifact(group, name, version, 'compile', 'jar', classifier, jarHandler)
    artifact.file = file
    resolved << artifact
}
List<Path> aars = []
// An AAR's classes.jar and libs/*.jar, res/, R.txt and manifest, unpacked once under
// target/android-libraries.
def unpack = { String group, String name, String version, File aar ->
    Path folder = libraries.resolve("$group/$name-$version")
    if (!Files.isDirectory(folder)) {
        Path unpacking = libraries.resolve("$group/$name-${version}.part")
        unpacking.toFile().deleteDir()
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { entry ->
                Path to = null
                if (entry.name == 'classes.jar' || entry.name ==~ /libs\/[^\/]+\.jar/) {
                    to = unpacking.resolve('jars').resolve(entry.name.replace('/', '-'))
                } else if (entry.name.startsWith('res/') || entry.name in ['R.txt', 'AndroidManifest.xml']) {
                    to = unpacking.resolve(entry.name)
                }
                if (to) {
                    Files.createDirectories(to.parent)
                    Files.copy(zip.getInputStream(entry), to)
                }
            }
        }
        Files.createDirectories(unpacking)
        Files.move(unpacking, folder)
    }
    Path jars = folder.resolve('jars')
    if (Files.isDirectory(jars)) {
        Files.list(jars).sorted().iterator().each { onClassPath(group, name, version, it.fileName.toString() - '.jar', it.toFile()) }
    }
    aars << folder
}
chosen.each { key, choice ->
    def (group, name) = key.split(':')
    def (version, classifier) = choice
    def pom = new XmlSlurper().parse(resolve(group, name, 'pom', null, version))
    String packaging = classifier ? 'aar' : pom.packaging.text() ?: 'jar'
    if (packaging == 'pom') return
    if (packaging == 'aar') {
        unpack(group, name, version, resolve(group, name, 'aar', classifier, version))
    } else {
        onClassPath(group, name, version, null, resolve(group, name, 'jar', null, version))
    }
}
// AARs that Maven resolved itself (Robolectric's androidx.test ones) get their classes swapped in.
resolved.findAll { it.type == 'aar' }.each { aar ->
    resolved.remove(aar)
    unpack(aar.groupId, aar.artifactId, aar.version, aar.file)
}
project.resolvedArtifacts = resolved

// 3. Resources: the app's and the libraries' go through aapt together. Debian's aapt is
// Android 10's aapt1, so library resources are first rewritten into what it reads. R comes out
// for the app's packages, and for each library package with the symbols of its R.txt.
Path manifest = base.resolve('src/main/AndroidManifest.xml')
if (Files.exists(manifest)) {
    def run = { List command ->
        def process = command*.toString().execute()
        def output = new StringBuilder()
        process.consumeProcessOutput(output, output)
        if (process.waitFor() != 0) throw new IllegalStateException("${command[0..1]} failed: $output")
        output.toString()
    }
    String framework = '/usr/share/android-framework-res/framework-res.apk'
    Set knownAttributes = run(['aapt', 'dump', 'resources', framework]).readLines()
            .findResults { (it =~ /spec resource 0x0101\w+ android:attr\/(\w+)/).with { m -> m.find() ? m.group(1) : null } } as Set
    def unknownAttribute = { String attribute -> !(attribute in knownAttributes) }
    def rewrite = { Path from, Path to ->
        Map macros = [:]
        Set fractions = []   // percent dimens, which become fractions
        Files.walk(from).filter { it.toString().endsWith('.xml') && it.parent.fileName.toString().startsWith('values') }.each { file ->
            (file.toFile().text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
            (file.toFile().text =~ /<dimen name="([^"]+)">[\d.]+%<\/dimen>/).each { fractions << it[1] }
        }
        Files.walk(from).filter { Files.isRegularFile(it) }.each { file ->
            String folder = file.parent.fileName.toString()
            def version = (folder =~ /-v(\d+)/)
            if (version.find() && version.group(1).toInteger() >= 30) return
            Path copy = to.resolve(from.relativize(file).toString())
            Files.createDirectories(copy.parent)
            if (!file.toString().endsWith('.xml')) {
                Files.copy(file, copy)
                return
            }
            String text = file.toFile().getText('UTF-8')
            macros.each { name, value -> text = text.replace("@macro/$name", value) }
            text = text.replaceAll(/@dimen\/(\w+)/) { all, name -> name in fractions ? "@fraction/$name" : all }
            if (folder.startsWith('values')) {
                text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
                        .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
                        .replaceAll(/<attr format="[^"]*" name="(android:\w+)"\s*\/>/, '<attr name="$1"/>')
                        .replaceAll(/(?s)<attr name="android:(\w+)"\s*\/>/) { all, attribute -> unknownAttribute(attribute) ? '' : all }
                        .replaceAll(/(?s)<item name="android:(\w+)">.*?<\/item>/) { all, attribute -> unknownAttribute(attribute) ? '' : all }
                text = text.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String styleable ->
                    Set seen = []
                    styleable.replaceAll(/<attr name="(android:\w+)"\s*\/>/) { all, attribute -> seen.add(attribute) ? all : '' }
                }
            } else {
                text = text.replace('"@id/', '"@+id/')
                        .replaceAll(/\s+android:(\w+)="[^"]*"/) { all, attribute -> unknownAttribute(attribute) ? '' : all }
            }
            copy.toFile().setText(text, 'UTF-8')
        }
    }
    List<Path> libraryResources = aars.findAll { Files.isDirectory(it.resolve('res')) }.collect { aar ->
        Path rewritten = aar.resolve('res-aapt1')
        if (!Files.isDirectory(rewritten)) {
            Path part = aar.resolve('res-aapt1.part')
            part.toFile().deleteDir()
            rewrite(aar.resolve('res'), part)
            Files.move(part, rewritten)
        }
        rewritten
    }

    Path resources = base.resolve('src/main/res')
    Path apk = target.resolve('resources.ap_')
    Path symbols = target.resolve('android-symbols')
    Files.createDirectories(symbols)
    def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework,
                   '-F', apk, '-J', copied, '--output-text-symbols', symbols,
                   '--extra-packages', project.properties['android.rPackages']]
    ([resources] + libraryResources).findAll { Files.isDirectory(it) }.each { command += ['-S', it] }
    run(command)

    // Each library's R: its own symbols, with the values of the merged table.
    Map merged = [:]
    symbols.resolve('R.txt').toFile().eachLine { line ->
        def parts = line.split(' ', 4)
        merged["${parts[1]} ${parts[2]}".toString()] = [parts[0], parts[3]]
    }
    aars.findAll { Files.exists(it.resolve('R.txt')) && Files.exists(it.resolve('AndroidManifest.xml')) }.each { aar ->
        String libraryPackage = new XmlSlurper().parse(aar.resolve('AndroidManifest.xml').toFile()).@package
        Map byType = [:].withDefault { [] }
        aar.resolve('R.txt').toFile().eachLine { line ->
            def parts = line.split(' ', 4)
            if (parts.size() == 4 && merged["${parts[1]} ${parts[2]}".toString()]) byType[parts[1]] << parts[2]
        }
        if (!libraryPackage || !byType) return
        Path rFile = copied.resolve(libraryPackage.replace('.', '/')).resolve('R.java')
        if (Files.exists(rFile)) return
        Files.createDirectories(rFile.parent)
        rFile.toFile().withWriter('UTF-8') { out ->
            out << "package $libraryPackage;\n\npublic final class R {\n"
            byType.each { type, names ->
                out << "  public static final class $type {\n"
                names.each { name ->
                    def (javaType, value) = merged["$type $name".toString()]
                    out << "    public static final $javaType $name = $value;\n"
                }
                out << "  }\n"
            }
            out << "}\n"
        }
    }

    Path config = target.resolve('test-classes/com/android/tools/test_config.properties')
    Files.createDirectories(config.parent)
    config.toFile().text = """android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=${new XmlSlurper().parse(manifest.toFile()).@package}
"""
}
