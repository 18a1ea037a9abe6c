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
// An AAR's classes.jar and libs/*.jar, unpacked once under target/android-libraries.
def unpack = { String group, String name, String version, File aar ->
    Path folder = libraries.resolve("$group/$name-$version")
    if (!Files.isDirectory(folder)) {
        Files.createDirectories(folder)
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().findAll { !it.directory && (it.name == 'classes.jar' || it.name ==~ /libs\/[^\/]+\.jar/) }.each { entry ->
                Files.copy(zip.getInputStream(entry), folder.resolve(entry.name.replace('/', '-')))
            }
        }
    }
    Files.list(folder).sorted().iterator().each { onClassPath(group, name, version, it.fileName.toString() - '.jar', it.toFile()) }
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

// 3. Resources.
Path manifest = base.resolve('src/main/AndroidManifest.xml')
if (Files.exists(manifest)) {
    Path resources = base.resolve('src/main/res')
    Path apk = target.resolve('resources.ap_')
    def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I',
                   '/usr/share/android-framework-res/framework-res.apk', '-F', apk, '-J', copied,
                   '--extra-packages', project.properties['android.rPackages']]
    if (Files.isDirectory(resources)) command += ['-S', resources]
    def process = command*.toString().execute()
    process.consumeProcessOutput(System.out, System.err)
    if (process.waitFor() != 0) throw new IllegalStateException("aapt failed: $command")
    Path config = target.resolve('test-classes/com/android/tools/test_config.properties')
    Files.createDirectories(config.parent)
    config.toFile().text = """android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=${new XmlSlurper().parse(manifest.toFile()).@package}
"""
}
